package unnamed;

import android.os.LocaleList;

import androidx.core.util.ObjectsCompat;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {

  public final LocaleList localeList;

  /**
   * The argument must be a LocaleList, or construction throws ClassCastException.
   */
  public LocaleListWrapper(Object obj) {
    this.localeList = (LocaleList) obj;
  }

  @Override
  public final String toLanguageTags() {
    return this.localeList.toLanguageTags();
  }

  @Override
  public final Object getLocaleList() {
    return this.localeList;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality is decided by the wrapped LocaleList, which matches hashCode below, so wrappers of
    // equal lists are equal; null and other types are not equal.
    return obj instanceof LocaleListInterface && ObjectsCompat.equals(((LocaleListInterface) obj).getLocaleList(), this.localeList);
  }

  @Override
  public final Locale get(int i) {
    return this.localeList.get(i);
  }

  @Override
  public final int hashCode() {
    return this.localeList.hashCode();
  }

  @Override
  public final boolean isEmpty() {
    return this.localeList.isEmpty();
  }

  @Override
  public final int size() {
    return this.localeList.size();
  }

  @Override
  public final String toString() {
    return this.localeList.toString();
  }

}
