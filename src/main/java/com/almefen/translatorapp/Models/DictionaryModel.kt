package com.almefen.translatorapp.Models

/**
 * The dictionary service answers with a JSON array of entries; Gson fills this list with one
 * DictionaryModelItem per entry.
 */
class DictionaryModel : ArrayList<DictionaryModelItem>()
