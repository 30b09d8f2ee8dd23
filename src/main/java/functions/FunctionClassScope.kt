/*
 * Member scope whose constructor parameters depend on the containing class's function kind.
 * Function and SuspendFunction each yield one element from FunctionTypeFactory.create, differing
 * only in the isSuspend flag, and any other kind yields an empty list.
 */
package functions

import descriptors.TypeParameterDescriptor
import scopes.ClassMemberScope
import storage.StorageManager

class FunctionClassScope(
        storageManager: StorageManager,
        containingClass: FunctionClassDescriptor
) : ClassMemberScope(storageManager, containingClass) {
    override fun computeConstructorParameters(): List<TypeParameterDescriptor> {
        return when ((containingDeclaration as FunctionClassDescriptor).functionKind) {
            FunctionKind.Function ->
                kotlin.collections.listOf(FunctionTypeFactory.create(containingDeclaration as FunctionClassDescriptor, isSuspend = false))
            FunctionKind.SuspendFunction ->
                kotlin.collections.listOf(FunctionTypeFactory.create(containingDeclaration as FunctionClassDescriptor, isSuspend = true))
            else ->
                emptyList()
        }
    }
}
