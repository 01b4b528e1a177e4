/* Stand-in for Realm's Case: whether a string condition of a query compares letter case. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
