/*
 * Describes an RTE event defined by a ModeActivationKind value and a set of mode instance refs.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.ModeActivationKind;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;

import java.util.Set;

public interface ISwcModeSwitchEvent extends IEntity, IRTEEvent {
	ModeActivationKind getActivation();
	/**
	 * Check this before calling getValidActivation, because that getter declares TresosDBException
	 * while getActivation does not.
	 */
	boolean isActivationValid();
	ModeActivationKind getValidActivation() throws TresosDBException;
	
	void setActivation(ModeActivationKind activation) throws TresosDBException;
	
	/**
	 * Clearing needs its own method, separate from setActivation, which leaves setActivation with
	 * only one job: storing a value.
	 */
	void setActivationInvalid() throws TresosDBException;
	
	boolean isActivationOptional();
	
	/**
	 * The wildcard Set cannot take additions through its own add except null, so modes change only
	 * via addMode and removeMode.
	 */
	Set<? extends IRModeInAtomicSwcInstanceRef> getModes();
	
	void addMode(IRModeInAtomicSwcInstanceRef mode) throws TresosDBException;
	
	void removeMode(IRModeInAtomicSwcInstanceRef mode) throws TresosDBException;
	
	/**
	 * One optionality flag covers the whole mode collection.
	 */
	boolean isModeOptional();
}
