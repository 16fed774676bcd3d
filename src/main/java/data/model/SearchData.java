package data.model;

import java.util.List;
import java.util.Map;

/**
 * Mutable holder with no constructor logic. Both fields stay null until assigned.
 */
public final class SearchData
{
  public List<Map<String, String>> records;
  public String query;
}
