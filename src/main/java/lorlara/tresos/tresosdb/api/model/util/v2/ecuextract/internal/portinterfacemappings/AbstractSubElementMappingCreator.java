/*
 * Shared base for sub-element mapping creators. Subclasses supply merge and can use two helpers
 * that return a duplicate of a sub-element reference built from new reference objects. Each helper
 * asks the TresosDBFactory singleton for a fresh instance reference and copies the target, root
 * and context settings from the given one. It then wraps that instance reference in a fresh
 * sub-element reference, which the caller receives.
 */
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.internal.portinterfacemappings;

import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;

public abstract class AbstractSubElementMappingCreator implements
		ISubElementMappingCreator {

	public abstract void merge();

	/**
	 * Creates a new ImplementationDataTypeSubElementRef holding a new
	 * ArVariableInImplementationDataInstanceRef built by copying the
	 * attributes of the given one.
	 * 
	 * @param elementRef
	 *            reference to be copied.
	 * @return the new created object
	 */
	protected IImplementationDataTypeSubElementRef createNewSubElementRef(
			IImplementationDataTypeSubElementRef elementRef) {
		// Only the wrapped instance reference is read; nothing else on the outer sub-element
		// reference is carried over.
		IArVariableInImplementationDataInstanceRef element = elementRef
				.getImplementationDataTypeElement();
		IArVariableInImplementationDataInstanceRef newArVariableInImplementationDataInstanceRef = TresosDBFactory
				.getInstance().createArVariableInImplementationDataInstanceRef();
		// The same data prototype and port objects are handed to the new reference's setters; this
		// code does not duplicate the model elements they point to.
		newArVariableInImplementationDataInstanceRef.setTargetDataPrototype(element.getTargetDataPrototype());
		newArVariableInImplementationDataInstanceRef.setRootVariableDataPrototype(element.getRootVariableDataPrototype());
		newArVariableInImplementationDataInstanceRef.setPortPrototype(element.getPortPrototype());
		// Context prototypes are added one at a time, in the order the original reference returns
		// them.
		addContextDataPrototype(element, newArVariableInImplementationDataInstanceRef);
		IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef = TresosDBFactory
				.getInstance().createImplementationDataTypeSubElementRef();
		implementationDataTypeSubElementRef.setImplementationDataTypeElement(newArVariableInImplementationDataInstanceRef);
		return implementationDataTypeSubElementRef;
	}

	/**
	 * Creates a new ApplicationCompositeDataTypeSubElementRef holding a new
	 * ApplicationCompositeElementInPortInterfaceInstanceRef built by copying
	 * the attributes of the given one.
	 * 
	 * @param elementRef
	 *            reference to be copied.
	 * @return the newly created object
	 */
	protected IApplicationCompositeDataTypeSubElementRef createNewSubElementRef(
			IApplicationCompositeDataTypeSubElementRef elementRef) {
		IApplicationCompositeElementInPortInterfaceInstanceRef element = elementRef
				.getApplicationCompositeElement();
		IApplicationCompositeElementInPortInterfaceInstanceRef newApplicationCompositeElementInPortInterfaceInstanceRef = TresosDBFactory
				.getInstance().createApplicationCompositeElementInPortInterfaceInstanceRef();
		// Unlike the implementation variant, this reference has no port prototype, so only the
		// target, the root and the contexts are copied.
		newApplicationCompositeElementInPortInterfaceInstanceRef.setTargetDataPrototype(element.getTargetDataPrototype());
		newApplicationCompositeElementInPortInterfaceInstanceRef.setRootDataPrototype(element.getRootDataPrototype());
		addContextDataPrototype(element, newApplicationCompositeElementInPortInterfaceInstanceRef);
		IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef = TresosDBFactory
				.getInstance().createApplicationCompositeDataTypeSubElementRef();
		applicationCompositeDataTypeSubElementRef.setApplicationCompositeElement(newApplicationCompositeElementInPortInterfaceInstanceRef);
		return applicationCompositeDataTypeSubElementRef;
	}

	/**
	 * Copies the contexts data prototypes
	 * 
	 * @param fromVariableInImplementationDataInstanceRef
	 * 		origin of copy
	 * @param toVariableInImplementationDataInstanceRef
	 * 		target object of copy
	 */
	private void addContextDataPrototype(
			IArVariableInImplementationDataInstanceRef fromVariableInImplementationDataInstanceRef,
			IArVariableInImplementationDataInstanceRef toVariableInImplementationDataInstanceRef) {
		// Appends each context of the source to the target, so any contexts the target already
		// holds stay in front of the copied ones.
		for (IImplementationDataTypeElement dataTypeElement : fromVariableInImplementationDataInstanceRef
				.getContextDataPrototypes()) {
			toVariableInImplementationDataInstanceRef
					.addContextDataPrototype(dataTypeElement);
		}
	}

	/**
	 * Copies the contexts data prototypes
	 * 
	 * @param fromApplicationCompositeElementInPortInterfaceInstanceRef
	 * 		origin of the copy
	 * @param toApplicationCompositeElementInPortInterfaceInstanceRef
	 * 		target object of copy
	 */
	private void addContextDataPrototype(
			IApplicationCompositeElementInPortInterfaceInstanceRef fromApplicationCompositeElementInPortInterfaceInstanceRef,
			IApplicationCompositeElementInPortInterfaceInstanceRef toApplicationCompositeElementInPortInterfaceInstanceRef) {
		// Same appending copy as the implementation overload, here for application composite
		// element prototypes.
		for (IApplicationCompositeElementDataPrototype dataTypeElement : fromApplicationCompositeElementInPortInterfaceInstanceRef
				.getContextDataPrototypes()) {
			toApplicationCompositeElementInPortInterfaceInstanceRef
					.addContextDataPrototype(dataTypeElement);
		}
	}

}
