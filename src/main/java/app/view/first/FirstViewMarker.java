/*
 * Empty marker interface declaring no methods; implementing it is its only use.
 */
package app.view.first;

public interface FirstViewMarker {
}
