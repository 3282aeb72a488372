// Stand-in for AndroidX sqlite's SupportSQLiteStatement (a type only).
package dbstatement;

/**
 * Declares nothing, unlike SupportSQLiteStatement, which binds arguments and executes.
 */
public interface CompiledStatement {
}
