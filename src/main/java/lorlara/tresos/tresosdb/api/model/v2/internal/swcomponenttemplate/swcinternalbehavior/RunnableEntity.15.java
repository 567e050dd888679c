package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Persistent model entity whose generic model accessors dispatch on a child or reference name.
 * Each child switch accepts the same 17 names, and each reference switch accepts the 7 names
 * returned by modelGetReferenceNames(). Adding a name to one switch means adding it to all of the
 * matching switches; otherwise, that name throws TresosDBException code 2 from the switches that
 * lack it.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {
	
	/**
	 * Returns a new LinkedList filled from the named child collection, so adding to or removing
	 * from the result does not change this entity. The elements are the entity's own child
	 * objects. A null type throws NullPointerException from the String switch before the default
	 * case is reached.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String type) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (type) {
		case ("activationReason"):
			results.addAll(getActivationReasons_().values());
			break;
			
		case ("dataReadAccess"):
			results.addAll(getDataReadAccesss_().values());
			break;
			
		case ("dataSendPoint"):
			results.addAll(getDataSendPoints_().values());
			break;
			
		case ("waitPoint"):
			results.addAll(getWaitPoints_().values());
			break;
			
		case ("serverCallPoint"):
			results.addAll(getServerCallPoints_().values());
			break;
			
		case ("modeSwitchPoint"):
			results.addAll(getModeSwitchPoints_().values());
			break;
			
		case ("dataWriteAccess"):
			results.addAll(getDataWriteAccesss_().values());
			break;
			
		case ("readLocalVariable"):
			results.addAll(getReadLocalVariables_().values());
			break;
			
		case ("asynchronousServerCallResultPoint"):
			results.addAll(getAsynchronousServerCallResultPoints_().values());
			break;
			
		case ("parameterAccess"):
			results.addAll(getParameterAccesss_().values());
			break;
						
		// This child, modeAccessPoint and argument are added as plain collections. The other
		// children go through values(), so only the stored values are returned.
		case ("externalTriggeringPoint"):
			results.addAll(getExternalTriggeringPoints_());
			break;
			
		case ("dataReceivePointByValue"):
			results.addAll(getDataReceivePointByValues_().values());
			break;
			
		case ("writtenLocalVariable"):
			results.addAll(getWrittenLocalVariables_().values());
			break;
			
		case ("modeAccessPoint"):
			results.addAll(getModeAccessPoints_());
			break;
			
		case ("internalTriggeringPoint"):
			results.addAll(getInternalTriggeringPoints_().values());
			break;
			
		case ("dataReceivePointByArgument"):
			results.addAll(getDataReceivePointByArguments_().values());
			break;
			
		case ("argument"):
			results.addAll(getArguments_());
			break;
			
		// An unrecognised child name fails with code 2 instead of returning an empty list, so a
		// misspelt name is not mistaken for an empty child.
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
		
		return results;
	}
	
	/**
	 * Each case checks the type before casting, so a value of the wrong kind raises
	 * TresosDBException instead of ClassCastException. A null value fails instanceof and is
	 * rejected with the same "not derived from" message.
	 */
	@Override
	public void modelAddChild(String type, IClassEntity value) {
		switch (type) {
		case ("activationReason"):
			if (!(value instanceof IExecutableEntityActivationReason))
				throw new TresosDBException(2, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			addActivationReason((IExecutableEntityActivationReason)value);
			break;
			
		// Seven child names accept IVariableAccess, so the instanceof check cannot tell them
		// apart. Only the type string decides which collection receives the value.
		case ("dataReadAccess"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataReadAccess((IVariableAccess)value);
			break;
			
		case ("dataSendPoint"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataSendPoint((IVariableAccess)value);
			break;
			
		case ("waitPoint"):
			if (!(value instanceof IWaitPoint))
				throw new TresosDBException(2, "child is not derived from " + IWaitPoint.class.getSimpleName());
			addWaitPoint((IWaitPoint)value);
			break;
			
		case ("serverCallPoint"):
			if (!(value instanceof IServerCallPoint))
				throw new TresosDBException(2, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			addServerCallPoint((IServerCallPoint)value);
			break;
			
		case ("modeSwitchPoint"):
			if (!(value instanceof IModeSwitchPoint))
				throw new TresosDBException(2, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			addModeSwitchPoint((IModeSwitchPoint)value);
			break;
			
		case ("dataWriteAccess"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataWriteAccess((IVariableAccess)value);
			break;
			
		case ("readLocalVariable"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addReadLocalVariable((IVariableAccess)value);
			break;
			
		case ("asynchronousServerCallResultPoint"):
			if (!(value instanceof IAsynchronousServerCallResultPoint))
				throw new TresosDBException(2, "child is not derived from " + IAsynchronousServerCallResultPoint.class.getSimpleName());
			addAsynchronousServerCallResultPoint((IAsynchronousServerCallResultPoint)value);
			break;
			
		case ("parameterAccess"):
			if (!(value instanceof IParameterAccess))
				throw new TresosDBException(2, "child is not derived from " + IParameterAccess.class.getSimpleName());
			addParameterAccess((IParameterAccess)value);
			break;
			
		case ("externalTriggeringPoint"):
			if (!(value instanceof IExternalTriggeringPoint))
				throw new TresosDBException(2, "child is not derived from " + IExternalTriggeringPoint.class.getSimpleName());
			addExternalTriggeringPoint((IExternalTriggeringPoint)value);
			break;
			
		case ("dataReceivePointByValue"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataReceivePointByValue((IVariableAccess)value);
			break;
			
		case ("writtenLocalVariable"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addWrittenLocalVariable((IVariableAccess)value);
			break;
			
		case ("modeAccessPoint"):
			if (!(value instanceof IModeAccessPoint))
				throw new TresosDBException(2, "child is not derived from " + IModeAccessPoint.class.getSimpleName());
			addModeAccessPoint((IModeAccessPoint)value);
			break;
			
		case ("internalTriggeringPoint"):
			if (!(value instanceof IInternalTriggeringPoint))
				throw new TresosDBException(2, "child is not derived from " + IInternalTriggeringPoint.class.getSimpleName());
			addInternalTriggeringPoint((IInternalTriggeringPoint)value);
			break;
			
		case ("dataReceivePointByArgument"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			addDataReceivePointByArgument((IVariableAccess)value);
			break;
			
		case ("argument"):
			if (!(value instanceof IRunnableEntityArgument))
				throw new TresosDBException(2, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
			addArgument((IRunnableEntityArgument)value);
			break;
			
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}
	
	/**
	 * Uses the same name-to-type checks as modelAddChild, so a null or mismatched value is
	 * rejected before any remove method is called.
	 */
	@Override
	public void modelRemoveChild(String type, IClassEntity value) {
		switch (type) {
		case ("activationReason"):
			if (!(value instanceof IExecutableEntityActivationReason))
				throw new TresosDBException(2, "child is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
			removeActivationReason((IExecutableEntityActivationReason)value);
			break;
			
		case ("dataReadAccess"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataReadAccess((IVariableAccess)value);
			break;
			
		case ("dataSendPoint"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataSendPoint((IVariableAccess)value);
			break;
			
		case ("waitPoint"):
			if (!(value instanceof IWaitPoint))
				throw new TresosDBException(2, "child is not derived from " + IWaitPoint.class.getSimpleName());
			removeWaitPoint((IWaitPoint)value);
			break;
			
		case ("serverCallPoint"):
			if (!(value instanceof IServerCallPoint))
				throw new TresosDBException(2, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			removeServerCallPoint((IServerCallPoint)value);
			break;
			
		case ("modeSwitchPoint"):
			if (!(value instanceof IModeSwitchPoint))
				throw new TresosDBException(2, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			removeModeSwitchPoint((IModeSwitchPoint)value);
			break;
			
		case ("dataWriteAccess"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataWriteAccess((IVariableAccess)value);
			break;
			
		case ("readLocalVariable"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeReadLocalVariable((IVariableAccess)value);
			break;
			
		case ("asynchronousServerCallResultPoint"):
			if (!(value instanceof IAsynchronousServerCallResultPoint))
				throw new TresosDBException(2, "child is not derived from " + IAsynchronousServerCallResultPoint.class.getSimpleName());
			removeAsynchronousServerCallResultPoint((IAsynchronousServerCallResultPoint)value);
			break;
			
		case ("parameterAccess"):
			if (!(value instanceof IParameterAccess))
				throw new TresosDBException(2, "child is not derived from " + IParameterAccess.class.getSimpleName());
			removeParameterAccess((IParameterAccess)value);
			break;
			
		case ("externalTriggeringPoint"):
			if (!(value instanceof IExternalTriggeringPoint))
				throw new TresosDBException(2, "child is not derived from " + IExternalTriggeringPoint.class.getSimpleName());
			removeExternalTriggeringPoint((IExternalTriggeringPoint)value);
			break;
			
		case ("dataReceivePointByValue"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataReceivePointByValue((IVariableAccess)value);
			break;
			
		case ("writtenLocalVariable"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeWrittenLocalVariable((IVariableAccess)value);
			break;
			
		case ("modeAccessPoint"):
			if (!(value instanceof IModeAccessPoint))
				throw new TresosDBException(2, "child is not derived from " + IModeAccessPoint.class.getSimpleName());
			removeModeAccessPoint((IModeAccessPoint)value);
			break;
			
		case ("internalTriggeringPoint"):
			if (!(value instanceof IInternalTriggeringPoint))
				throw new TresosDBException(2, "child is not derived from " + IInternalTriggeringPoint.class.getSimpleName());
			removeInternalTriggeringPoint((IInternalTriggeringPoint)value);
			break;
			
		case ("dataReceivePointByArgument"):
			if (!(value instanceof IVariableAccess))
				throw new TresosDBException(2, "child is not derived from " + IVariableAccess.class.getSimpleName());
			removeDataReceivePointByArgument((IVariableAccess)value);
			break;
			
		case ("argument"):
			if (!(value instanceof IRunnableEntityArgument))
				throw new TresosDBException(2, "child is not derived from " + IRunnableEntityArgument.class.getSimpleName());
			removeArgument((IRunnableEntityArgument)value);
			break;
			
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}
	
	/**
	 * Every known child is multi-valued, matching modelGetChilds, which always returns a list.
	 */
	@Override
	public boolean modelIsSingleValueChild(String type) {
		switch (type) {
		case ("activationReason"):
			return false;
			
		case ("dataReadAccess"):
			return false;
			
		case ("dataSendPoint"):
			return false;
			
		case ("waitPoint"):
			return false;
			
		case ("serverCallPoint"):
			return false;
			
		case ("modeSwitchPoint"):
			return false;
			
		case ("dataWriteAccess"):
			return false;
			
		case ("readLocalVariable"):
			return false;
			
		case ("asynchronousServerCallResultPoint"):
			return false;
			
		case ("parameterAccess"):
			return false;
			
		case ("externalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByValue"):
			return false;
			
		case ("writtenLocalVariable"):
			return false;
			
		case ("modeAccessPoint"):
			return false;
			
		case ("internalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByArgument"):
			return false;
			
		case ("argument"):
			return false;
			
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}
	
	/**
	 * activationReason, waitPoint and argument are the only children reported as not splitable.
	 * Every other child name returns true.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String type) {
		switch (type) {
		case ("activationReason"):
			return false;
			
		case ("dataReadAccess"):
			return true;
			
		case ("dataSendPoint"):
			return true;
			
		case ("waitPoint"):
			return false;
			
		case ("serverCallPoint"):
			return true;
			
		case ("modeSwitchPoint"):
			return true;
			
		case ("dataWriteAccess"):
			return true;
			
		case ("readLocalVariable"):
			return true;
			
		case ("asynchronousServerCallResultPoint"):
			return true;
			
		case ("parameterAccess"):
			return true;
			
		case ("externalTriggeringPoint"):
			return true;
			
		case ("dataReceivePointByValue"):
			return true;
			
		case ("writtenLocalVariable"):
			return true;
			
		case ("modeAccessPoint"):
			return true;
			
		case ("internalTriggeringPoint"):
			return true;
			
		case ("dataReceivePointByArgument"):
			return true;
			
		case ("argument"):
			return false;
			
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}
	
	/**
	 * argument is the only ordered child. The others are reported as unordered collections.
	 */
	@Override
	public boolean modelIsChildOrdered(String type) {
		switch (type) {
		case ("activationReason"):
			return false;
			
		case ("dataReadAccess"):
			return false;
			
		case ("dataSendPoint"):
			return false;
			
		case ("waitPoint"):
			return false;
			
		case ("serverCallPoint"):
			return false;
			
		case ("modeSwitchPoint"):
			return false;
			
		case ("dataWriteAccess"):
			return false;
			
		case ("readLocalVariable"):
			return false;
			
		case ("asynchronousServerCallResultPoint"):
			return false;
			
		case ("parameterAccess"):
			return false;
			
		case ("externalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByValue"):
			return false;
			
		case ("writtenLocalVariable"):
			return false;
			
		case ("modeAccessPoint"):
			return false;
			
		case ("internalTriggeringPoint"):
			return false;
			
		case ("dataReceivePointByArgument"):
			return false;
			
		case ("argument"):
			return true;
			
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}
	
	/**
	 * Built lazily by modelGetReferenceNames() and shared by every instance.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Gives the interface a value must implement for each child name. Keep this in step with the
	 * instanceof checks in modelAddChild and modelRemoveChild.
	 */
	public Class<?> modelGetChildType(String type) {
		switch (type) {
		case ("activationReason"):
			return IExecutableEntityActivationReason.class;
		case ("dataReadAccess"):
			return IVariableAccess.class;
		case ("dataSendPoint"):
			return IVariableAccess.class;
		case ("waitPoint"):
			return IWaitPoint.class;
		case ("serverCallPoint"):
			return IServerCallPoint.class;
		case ("modeSwitchPoint"):
			return IModeSwitchPoint.class;
		case ("dataWriteAccess"):
			return IVariableAccess.class;
		case ("readLocalVariable"):
			return IVariableAccess.class;
		case ("asynchronousServerCallResultPoint"):
			return IAsynchronousServerCallResultPoint.class;
		case ("parameterAccess"):
			return IParameterAccess.class;
		case ("externalTriggeringPoint"):
			return IExternalTriggeringPoint.class;
		case ("dataReceivePointByValue"):
			return IVariableAccess.class;
		case ("writtenLocalVariable"):
			return IVariableAccess.class;
		case ("modeAccessPoint"):
			return IModeAccessPoint.class;
		case ("internalTriggeringPoint"):
			return IInternalTriggeringPoint.class;
		case ("dataReceivePointByArgument"):
			return IVariableAccess.class;
		case ("argument"):
			return IRunnableEntityArgument.class;
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}
	
	/**
	 * The list is unmodifiable, so a caller cannot change the names seen by other instances. Its
	 * order is the order in which modelGetReferences() appends each reference kind.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"canEnterExclusiveArea","runsInsideExclusiveArea","swAddrMethod","exclusiveAreaNestingOrder","runsInside", "canEnter" ,"triggeredByEvent"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects all references in the order of modelGetReferenceNames(). The result is a new list
	 * that may contain the same target more than once if several reference kinds point to it.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// The cast through a raw Collection is unchecked. Nothing here verifies that the elements
		// are IClassEntity, so a wrong element fails only when it is read as one.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsideExclusiveAreas());
		
		// swAddrMethod is single-valued. It adds at most one entry, and a null is skipped, so the
		// result never contains null from this reference.
		if (getSwAddrMethod() != null)
			results.add((IClassEntity) getSwAddrMethod());
		
		results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreaNestingOrders());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsides());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnters());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTriggeredByEvents());
		
		return results;
	}
	
	/**
	 * Returns references of one kind only, as a new list. An unknown name throws code 2 with
	 * "Unknown reference type", which is distinct from the child-type message.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String type) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (type) {
		case ("canEnterExclusiveArea"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnterExclusiveAreas());
			break;
		case ("runsInsideExclusiveArea"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsideExclusiveAreas());
			break;
		case ("swAddrMethod"):
			// A missing swAddrMethod gives an empty list rather than a list holding null.
			if (getSwAddrMethod() != null)
				results.add((IClassEntity) getSwAddrMethod());
			break;
		case ("exclusiveAreaNestingOrder"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getExclusiveAreaNestingOrders());
			break;
		case ("runsInside"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getRunsInsides());
			break;
		case ("canEnter"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCanEnters());
			break;
		case ("triggeredByEvent"):
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTriggeredByEvents());
			break;
		default:
			throw new TresosDBException(2, "Unknown reference type " + type);
		}
		
		return results;
	}
	
	/**
	 * No reference kind of this entity is splitable, but unknown names still throw instead of
	 * returning false.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String type) {
		switch (type) {
		case ("canEnterExclusiveArea"):
			return false;
		case ("runsInsideExclusiveArea"):
			return false;
		case ("swAddrMethod"):
			return false;
		case ("exclusiveAreaNestingOrder"):
			return false;
		case ("runsInside"):
			return false;
		case ("canEnter"):
			return false;
		case ("triggeredByEvent"):
			return false;
		default:
			throw new TresosDBException(2, "Unknown reference type " + type);
		}
	}
}
