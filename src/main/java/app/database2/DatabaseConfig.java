/*
 * Empty marker class that fulfils the DatabaseConfigSpec contract with no added members.
 */
package app.database2;

import app.dbconfig.DatabaseConfigSpec;

public final class DatabaseConfig implements DatabaseConfigSpec {
}
