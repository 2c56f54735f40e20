/*
 * Declares the empty interface ContractX, with no methods or constants.
 */
package app.contract.fourth;

public interface ContractX {
}
