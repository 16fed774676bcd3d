package threeds.auth;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import app.cipher.StringDecoder;

/**
 * ParameterStore is a simple in-memory store of grouped key/value parameters,
 * kept sorted by group and key.
 */
public final class ParameterStore
{
	public final TreeSet<StoreEntry> entries = new TreeSet<>(); // holds all entries in the Parameter Store

	public ParameterStore()
	{
	}

	/**
	 * Add an item to the parameter store, replacing an existing entry with the same group and key.
	 */
	public void put(String group, String key, String value) throws InvalidInputException
	{
		StoreEntry se = new StoreEntry(group, key, value);
		if (se.key == null)
			throw new InvalidInputException(StringDecoder.decode("", 0, 20, 30));

		TreeSet<StoreEntry> list = this.entries;

		// remove first, as add() does not replace an existing equal entry
		list.remove(se);

		list.add(se);
	}

	/**
	 * Retrieve the keys of the items in the parameter store that belong to the given group.
	 */
	public ArrayList<String> toList(String group)
	{
		ArrayList<String> list = new ArrayList<>();

		for (StoreEntry p : this.entries)
		{
			if (group == null && p.group == null || (group != null && group.equals(p.group))) {
				list.add(p.key);
			}
		}
		return list;
	}

	/**
	 * Retrieve the items in the parameter store that belong to the given group.
	 */
	public HashMap<String,String> toMap(String group)
	{
		HashMap<String, String> hm = new HashMap<>();

		for (StoreEntry p : this.entries)
		{
			if (group == null && p.group == null || (group != null && group.equals(p.group))) {
				hm.put(p.key, p.value);
			}
		}
		return hm;
	}

	/**
	 * Lookup a value based on a parameter name in the ParameterStore.
	 */
	public synchronized String lookup(String name) throws InvalidInputException
	{
		StoreEntry e = new StoreEntry(null, name, "");

		if (name == null)
			throw new InvalidInputException(StringDecoder.decode("", 20, 20, 81));

		StoreEntry response = this.entries.ceiling(e);

		if (response != null && response.compareTo(e) == 0)
			return response.value;

		return "";
	}

	/**
	 * Represents an entry in the ParameterStore.
	 */
	public static final class StoreEntry implements Comparable<StoreEntry>
	{
		/** A string used to group entries.
		 */
		public final String group;

		/** The key of this entry.
		 */
		public final String key;

		/** The value corresponding to the key in this entry.
		 */
		public final String value;

		public StoreEntry(String group, String key, String value)
		{
			this.group = group;
			this.key = key;
			this.value = value;
		}

		/**
		 * Compares one StoreEntry to another. Used when adding and removing from the sorted set
		 */
		@Override
		public final int compareTo(StoreEntry e)
		{
			int c = 0;
			if (group == null)
			{
				if (e.group != null)
					return -1;
			}
			else if (e.group == null)
				return 1;
			else
				c = group.compareTo(e.group);
			if (c == 0)
				return key.compareToIgnoreCase(e.key);
			return c;
		}
	}

	/**
	 * Represents a challenge information item.
	 */
	public static final class ChallengeInfo
	{
		public final String prefix;
		public final String token;
		public final String label;
		public final String value;

		public ChallengeInfo(String token, String label, String value)
		{
			prefix = "";
			this.token = token;
			this.label = label;
			this.value = value;
		}
	}

	/**
	 * Represents the authentication request parameters.
	 */
	public static final class AuthRequest
	{
		public final List<ChallengeInfo> challenges;
		public String payload;
		public List<String> values, names, options, errors;

		public static final String FIRST_PARAMETER    = StringDecoder.decode("", 60, 6, 88);
		public static final String SECOND_PARAMETER   = StringDecoder.decode("", 66, 16, 126);
		public static final String THIRD_PARAMETER    = StringDecoder.decode("", 82, 5, 81);
		public static final String FOURTH_PARAMETER   = StringDecoder.decode("", 87, 16, 61);
		public static final String FIFTH_PARAMETER    = StringDecoder.decode("", 103, 24, 21);
		public static final String SIXTH_PARAMETER    = StringDecoder.decode("", 127, 13, 58);
		public static final String SEVENTH_PARAMETER  = StringDecoder.decode("", 140, 12, 89);
		public static final String EIGHTH_PARAMETER   = StringDecoder.decode("", 152, 12, 94);
		public static final String NINTH_PARAMETER    = StringDecoder.decode("", 164, 18, 92);
		public static final String TENTH_PARAMETER    = StringDecoder.decode("", 182, 14, 84);
		public static final String ELEVENTH_PARAMETER = StringDecoder.decode("", 196, 18, 112);
		public AuthRequest(List<ChallengeInfo> challenges)
		{
			this.challenges = challenges;
		}

		public static void addEntries(ParameterStore ps, String group, List<String> keys)
		{
			if (keys != null)
			{
				for(String key : keys)
				{
					if (key != null)
						ps.put(group, key, null);
				}
			}
		}
	}
}
