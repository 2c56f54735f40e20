/*
 * Declares the empty interface ContractY, with no methods or constants.
 */
package app.contract.fourth;

public interface ContractY {
}
