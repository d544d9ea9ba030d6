// Stand-in for Kawa's gnu.lists.LList: a Scheme list; LList.Empty is the empty list, every other
// list is a Pair.
package gnu.lists;

/**
 * Unlike Kawa's LList, this is no java.util.List and has no size or get.
 */
public class LList {
  public static final LList Empty = new LList();

  protected LList() {
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, list1(b));
  }

  public static Pair list3(Object a, Object b, Object c) {
    return new Pair(a, list2(b, c));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, list3(b, c, d));
  }

  /** The elements of values from index start on, as a new list. */
  public static LList makeList(Object[] values, int start) {
    LList list = Empty;
    for (int i = values.length; --i >= start;) {
      list = new Pair(values[i], list);
    }
    return list;
  }

  /** Reverses the list by turning its pairs around, and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /** The elements of this list, in order. */
  public Object[] toArray() {
    java.util.ArrayList<Object> elements = new java.util.ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
      elements.add(((Pair) rest).car);
    }
    return elements.toArray();
  }
}
