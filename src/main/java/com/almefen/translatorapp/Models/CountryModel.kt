/*
 * Mutable holder pairing c_name with c_code for one country entry.
 */
package com.almefen.translatorapp.Models

class CountryModel(var c_name: String, var c_code: String)
