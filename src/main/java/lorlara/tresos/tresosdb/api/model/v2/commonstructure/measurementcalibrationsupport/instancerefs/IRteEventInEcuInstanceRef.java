/*
 * Links one IRTEEvent target to the ISwComponentPrototype and IRootSwCompositionPrototype that
 * give it context, plus optional IMcDataAccessDetails. All four slots are single-valued and share
 * one method set: get, getValid, isValid, isOptional and set. getValid declares no checked
 * exception, and there is no setInvalid. The context and access-details slots match
 * IVariableAccessInEcuInstanceRef in type, so the two interfaces differ only in the target type.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;

public interface IRteEventInEcuInstanceRef extends IEntity
{
	// ---------------------------------------------------------------------------
	// contextAtomicComponent
	// ---------------------------------------------------------------------------


	ISwComponentPrototype getContextAtomicComponent();


	/**
	 * Because getValidContextAtomicComponent declares no exception, an unset context is not
	 * flagged that way; isContextAtomicComponentValid is the check.
	 */
	ISwComponentPrototype getValidContextAtomicComponent();


	boolean isContextAtomicComponentValid();


	boolean isContextAtomicComponentOptional();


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
	// targetRteEvent
	// ---------------------------------------------------------------------------


	IRTEEvent getTargetRteEvent();


	IRTEEvent getValidTargetRteEvent();


	boolean isTargetRteEventValid();


	boolean isTargetRteEventOptional();


	/**
	 * setTargetRteEvent takes only an IRTEEvent; a variable-access target belongs in
	 * IVariableAccessInEcuInstanceRef.
	 */
	void setTargetRteEvent(IRTEEvent value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// mcDataAccessDetails
	// ---------------------------------------------------------------------------


	IMcDataAccessDetails getMcDataAccessDetails();


	/**
	 * The same IMcDataAccessDetails type serves the variable-access reference, so details handling
	 * can be shared across both.
	 */
	IMcDataAccessDetails getValidMcDataAccessDetails();


	boolean isMcDataAccessDetailsValid();


	boolean isMcDataAccessDetailsOptional();


	void setMcDataAccessDetails(IMcDataAccessDetails value) throws TresosDBException;

}
