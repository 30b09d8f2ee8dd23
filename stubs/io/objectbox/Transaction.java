// Stand-in for ObjectBox (its native library has no build for Arm Linux here): the transaction a cursor writes in
package io.objectbox;

public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) { this.store = store; }
}
