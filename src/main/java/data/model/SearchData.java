package data.model;

import java.util.List;
import java.util.Map;

/**
 * Mutable holder with no constructor logic. Every field stays null until assigned; label names
 * the group of records when they are handed to analytics.
 */
public final class SearchData
{
  public List<Map<String, String>> records;
  public String query;
  public String label;
}
