package androidx.databinding.library.baseAdapters;

/** Data-binding property ids of the adapters library; only the id that stands for every property. */
public class BR {
  public static final int _all = 0;
}
