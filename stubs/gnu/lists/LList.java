// Replacement for Kawa's gnu.lists.LList: the Scheme list type; Empty is the empty list and Pair
// the non-empty one.
package gnu.lists;

public class LList {

  public static final LList Empty = new LList();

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

  // Appends (a b c d) after r and returns the last new pair.
  public static Pair chain4(Pair r, Object a, Object b, Object c, Object d) {
    Pair last = list1(d);
    r.setCdr(new Pair(a, new Pair(b, new Pair(c, last))));
    return last;
  }

  public static LList makeList(Object[] args, int start) {
    LList list = Empty;
    for (int i = args.length - 1; i >= start; i--) {
      list = new Pair(args[i], list);
    }
    return list;
  }

  public static LList reverseInPlace(Object list) {
    Object reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.getCdr();
      pair.setCdr(reversed);
      reversed = pair;
    }
    return (LList) reversed;
  }
}
