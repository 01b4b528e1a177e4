/* Stand-in for Realm's Case: INSENSITIVE makes a string condition of a query ignore letter case. */
package io.realm;

public enum Case {
    INSENSITIVE
}
