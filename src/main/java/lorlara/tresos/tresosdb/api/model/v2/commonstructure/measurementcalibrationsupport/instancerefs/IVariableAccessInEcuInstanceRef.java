/*
 * Links one IVariableAccess target to the ISwComponentPrototype and IRootSwCompositionPrototype
 * that give it context, plus optional IMcDataAccessDetails. Each slot is single-valued: read it
 * with get or getValid, test it with isValid and isOptional, and change it with set. There is no
 * setInvalid, and getValid declares no checked exception. Apart from the target, its slots match
 * IRteEventInEcuInstanceRef in type. Both extend only IEntity, though, so no shared supertype lets
 * code treat their context slots through one reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

public interface IVariableAccessInEcuInstanceRef extends IEntity
{
	// ---------------------------------------------------------------------------
	// targetVariableAccess
	// ---------------------------------------------------------------------------


	IVariableAccess getTargetVariableAccess();


	IVariableAccess getValidTargetVariableAccess();


	boolean isTargetVariableAccessValid();


	boolean isTargetVariableAccessOptional();


	/**
	 * setTargetVariableAccess accepts only an IVariableAccess; an RTE-event target goes in
	 * IRteEventInEcuInstanceRef instead.
	 */
	void setTargetVariableAccess(IVariableAccess value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// contextAtomicComponent
	// ---------------------------------------------------------------------------


	ISwComponentPrototype getContextAtomicComponent();


	ISwComponentPrototype getValidContextAtomicComponent();


	boolean isContextAtomicComponentValid();


	boolean isContextAtomicComponentOptional();


	/**
	 * Slot types here match the context slots of IRteEventInEcuInstanceRef exactly.
	 */
	void setContextAtomicComponent(ISwComponentPrototype value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// contextRootComposition
	// ---------------------------------------------------------------------------


	IRootSwCompositionPrototype getContextRootComposition();


	IRootSwCompositionPrototype getValidContextRootComposition();


	boolean isContextRootCompositionValid();


	boolean isContextRootCompositionOptional();


	void setContextRootComposition(IRootSwCompositionPrototype value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// mcDataAccessDetails
	// ---------------------------------------------------------------------------


	IMcDataAccessDetails getMcDataAccessDetails();


	IMcDataAccessDetails getValidMcDataAccessDetails();


	boolean isMcDataAccessDetailsValid();


	boolean isMcDataAccessDetailsOptional();


	void setMcDataAccessDetails(IMcDataAccessDetails value) throws TresosDBException;

}
