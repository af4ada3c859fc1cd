// Data of the country-info server stand-in (CountryInfoServer): a few countries, in the shape of
// com.jalvibex.countryinfo.models.Country, with the ids of its CountryName enum. No flag or image
// addresses: the stand-in serves no images.
package com.jalvibex.stubs.countryinfo

const val COUNTRIES_JSON = """[
  {"country_id": 1, "country_letter_code": "CA", "country_phone_code": "+1", "country_timezone": "UTC-03:30 to UTC-08:00"},
  {"country_id": 2, "country_letter_code": "DE", "country_phone_code": "+49", "country_timezone": "UTC+01:00"},
  {"country_id": 3, "country_letter_code": "JP", "country_phone_code": "+81", "country_timezone": "UTC+09:00"},
  {"country_id": 4, "country_letter_code": "CH", "country_phone_code": "+41", "country_timezone": "UTC+01:00"},
  {"country_id": 5, "country_letter_code": "TR", "country_phone_code": "+90", "country_timezone": "UTC+03:00"}
]"""
