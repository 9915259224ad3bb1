// Stand-in for Kawa's gnu.lists.LList: a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  /** The elements of items from index start on, as a list. */
  public static LList makeList(Object[] items, int start) {
    LList list = Empty;
    for (int i = items.length; --i >= start; ) {
      list = Pair.make(items[i], list);
    }
    return list;
  }

  public static Pair list2(Object first, Object second) {
    return Pair.make(first, Pair.make(second, Empty));
  }

  public static Pair list4(Object first, Object second, Object third, Object fourth) {
    return Pair.make(first, Pair.make(second, list2(third, fourth)));
  }

  /** Reverses the list by relinking its pairs, and gives the new head. */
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
}
