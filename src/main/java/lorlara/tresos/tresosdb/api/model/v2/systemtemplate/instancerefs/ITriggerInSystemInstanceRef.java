/*
 * Declares the accessor contract for an instance reference that locates a trigger inside a system.
 * The path runs through a context root composition, a set of context component prototypes and a
 * context port to the target trigger. It also links to a trigger-to-signal mapping and a
 * port-element-to-communication-resource mapping. Each single-valued property has the same five
 * methods: get, getValid, isValid, isOptional, and a set that declares TresosDBException. The
 * component set is read through a wildcard view and changed only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;

import java.util.Set;

public interface ITriggerInSystemInstanceRef extends IEntity {

	/**
	 * The plain and valid getters are separate reads, and isContextCompositionValid goes with
	 * them. Neither getter declares a checked exception; only the setter does.
	 */
	public IRootSwCompositionPrototype getContextComposition();

	public IRootSwCompositionPrototype getValidContextComposition();

	public boolean isContextCompositionValid();

	public boolean isContextCompositionOptional();

	public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException;

	public ITrigger getTargetTrigger();

	public ITrigger getValidTargetTrigger();

	public boolean isTargetTriggerValid();

	public boolean isTargetTriggerOptional();

	public void setTargetTrigger(ITrigger targetTrigger) throws TresosDBException;

	/**
	 * The Set<? extends ...> type lets a caller read elements but not add non-null ones through
	 * it. Use addContextComponent and removeContextComponent to change which components are in the
	 * set.
	 */
	public Set<? extends ISwComponentPrototype> getContextComponents();

	public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

	public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException;

	public boolean isContextComponentOptional();

	public IPortPrototype getContextPort();

	public IPortPrototype getValidContextPort();

	public boolean isContextPortValid();

	public boolean isContextPortOptional();

	public void setContextPort(IPortPrototype contextPort) throws TresosDBException;

	public ITriggerToSignalMapping getTriggerToSignalMapping();

	public ITriggerToSignalMapping getValidTriggerToSignalMapping();

	public boolean isTriggerToSignalMappingValid();

	public boolean isTriggerToSignalMappingOptional();

	public void setTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping) throws TresosDBException;

	public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping();

	public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping();

	public boolean isPortElementToCommunicationResourceMappingValid();

	public boolean isPortElementToCommunicationResourceMappingOptional();

	public void setPortElementToCommunicationResourceMapping(
			IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
			throws TresosDBException;

}
