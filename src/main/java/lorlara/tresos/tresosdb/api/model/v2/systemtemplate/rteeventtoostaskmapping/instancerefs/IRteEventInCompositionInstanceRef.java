/*
 * Declares a model entity that identifies one RTE event by a target reference together with a set
 * of context software component prototypes, and that can also hold a composition-level separation
 * and an OS-task proxy mapping. Each single-valued property comes as a group of five calls: a
 * plain getter, a getValid getter, an isValid check, an isOptional flag and a setter declared to
 * throw TresosDBException. The context components are instead read as a whole set and changed one
 * entry at a time through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;

import java.util.Set;

public interface IRteEventInCompositionInstanceRef extends IEntity 
{
/* target-rte-event */
	public IRTEEvent getTargetRteEvent( );
	public IRTEEvent getValidTargetRteEvent( );
	public boolean isTargetRteEventValid( );
	public boolean isTargetRteEventOptional( );
	public void setTargetRteEvent( IRTEEvent newValue ) throws TresosDBException;
	
/* context-sw-component */
	public Set<? extends ISwComponentPrototype> getContextSwComponents( );
	/**
	 * The getter returns Set<? extends ISwComponentPrototype>, so the compiler rejects adding an
	 * element through it; these two calls are the route for changing the context list, and either
	 * can fail with TresosDBException.
	 */
	public void addContextSwComponent(ISwComponentPrototype entity) throws TresosDBException ;
	public void removeContextSwComponent(ISwComponentPrototype entity) throws TresosDBException ;
	public boolean isContextSwComponentOptional( );
	
/* rte-event-in-composition-separation */
	public IRteEventInCompositionSeparation getRteEventInCompositionSeparation();
	public IRteEventInCompositionSeparation getValidRteEventInCompositionSeparation();
	public boolean isRteEventInCompositionSeparationValid();
	public boolean isRteEventInCompositionSeparationOptional();
	public void setRteEventInCompositionSeparation( IRteEventInCompositionSeparation newEntity ) throws TresosDBException;

/* rte-event-in-composition-to-os-task-proxy-mapping */
	public IRteEventInCompositionToOsTaskProxyMapping getRteEventInCompositionToOsTaskProxyMapping();
	public IRteEventInCompositionToOsTaskProxyMapping getValidRteEventInCompositionToOsTaskProxyMapping();
	public boolean isRteEventInCompositionToOsTaskProxyMappingValid();
	public boolean isRteEventInCompositionToOsTaskProxyMappingOptional();
	public void setRteEventInCompositionToOsTaskProxyMapping(  IRteEventInCompositionToOsTaskProxyMapping newEntity ) throws TresosDBException;
	
}
