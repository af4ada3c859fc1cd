/*
 * Gives each bindable property a fixed int id. _all is 0, and the rest are sorted by name in
 * character-code order, which puts mCountry (16) before mapType (17). setVariable implementations
 * compare against these ids, setLoaded sends BR.loaded through notifyPropertyChanged, and
 * DataBinderMapperImpl turns the four ids used here back into names. Changing a number here but
 * not in the app's BR would make an id sent by one binding name a different property in another.
 */
package com.jalvibex.countryinfo;

/**
 * Ids of bindable properties. As in an app build, where every library's BR is regenerated with the
 * app's numbering, these are the same names and numbers as the app's BR
 * (com.bridatro.offlinemap.radarapp.BR), so an id sent by one binding means the same property in
 * another. This module's layouts use _all (0), country (4), loaded (14) and mCountry (16).
 */
public class BR {
  /**
   * Id 0 signals that every bindable property changed, rather than one named property.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bestPrice = 2;

  public static final int contact = 3;

  public static final int country = 4;

  public static final int displayName = 5;

  public static final int enableDelete = 6;

  public static final int enableMirror = 7;

  public static final int fromSettings = 8;

  public static final int handler = 9;

  public static final int hasLocation = 10;

  public static final int hideAppBar = 11;

  public static final int hudViewModel = 12;

  public static final int isSelected = 13;

  /**
   * CiFragmentHomeBindingImpl matches this id in setVariable and sends it from setLoaded.
   */
  public static final int loaded = 14;

  public static final int locationViewModel = 15;

  public static final int mCountry = 16;

  public static final int mapType = 17;

  public static final int myLocation = 18;

  public static final int nearestRadar = 19;

  public static final int offer = 20;

  public static final int offers = 21;

  public static final int onboarding = 22;

  public static final int phoneNumber = 23;

  public static final int popup = 24;

  public static final int position = 25;

  public static final int premiumViewModel = 26;

  public static final int radar = 27;

  public static final int radarPoiEntity = 28;

  public static final int rate = 29;

  public static final int request = 30;

  public static final int requestViewModel = 31;

  public static final int settingsConfig = 32;

  public static final int showAlert = 33;

  public static final int showConsentDialog = 34;

  public static final int showingFloatingMenu = 35;

  public static final int success = 36;

  public static final int text = 37;

  public static final int timeout = 38;

  public static final int trip = 39;

  public static final int viewModel = 40;

  public static final int viewOnMap = 41;
}
