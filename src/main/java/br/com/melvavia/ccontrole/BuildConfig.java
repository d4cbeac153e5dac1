package br.com.melvavia.ccontrole;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.melvavia.ccontrole";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "melvavia";
  public static final int VERSION_CODE = 143;
  public static final String VERSION_NAME = "143.0";
}
