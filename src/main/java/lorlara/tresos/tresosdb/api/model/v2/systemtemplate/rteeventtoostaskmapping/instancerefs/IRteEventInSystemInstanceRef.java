/*
 * Declares the system-level counterpart of the composition instance reference. It names one RTE
 * event through a target reference, a root composition prototype and a set of context software
 * component prototypes, and it can link to a system separation and a system OS-task proxy mapping.
 * Each single-valued property is exposed as a plain getter, a getValid getter, an isValid check,
 * an isOptional flag and a setter declared to throw TresosDBException. The context components are
 * read as one set and edited entry by entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;

import java.util.Set;

public interface IRteEventInSystemInstanceRef extends IEntity 
{
/* context-root-composition */
	public IRootSwCompositionPrototype getContextRootComposition( );
	/**
	 * The root composition is the one context element held as a single reference rather than in
	 * the component set, so it has its own validity and optionality checks.
	 */
	public IRootSwCompositionPrototype getValidContextRootComposition( );
	public boolean isContextRootCompositionValid( );
	public boolean isContextRootCompositionOptional( );
	public void setContextRootComposition( IRootSwCompositionPrototype newEntity ) throws TresosDBException;

/* context-sw-component */
	public Set<? extends ISwComponentPrototype> getContextSwComponents( );
	/**
	 * Adding through the returned Set<? extends ISwComponentPrototype> does not compile, so
	 * changes to the context list go through these calls, which can throw TresosDBException.
	 */
	public void addContextSwComponent(ISwComponentPrototype entity) throws TresosDBException ;
	public void removeContextSwComponent(ISwComponentPrototype entity) throws TresosDBException ;
	public boolean isContextSwComponentOptional( );

/* target-rte-event */
	public IRTEEvent getTargetRteEvent( );
	public IRTEEvent getValidTargetRteEvent( );
	public boolean isTargetRteEventValid( );
	public boolean isTargetRteEventOptional( );
	public void setTargetRteEvent( IRTEEvent newValue ) throws TresosDBException;
	
/* rte-event-in-system-separation */
	public IRteEventInSystemSeparation getRteEventInSystemSeparation();
	public IRteEventInSystemSeparation getValidRteEventInSystemSeparation();
	public boolean isRteEventInSystemSeparationValid();
	public boolean isRteEventInSystemSeparationOptional();
	public void setRteEventInSystemSeparation( IRteEventInSystemSeparation newEntity ) throws TresosDBException;

/* rte-event-in-system-to-os-task-proxy-mapping */
	public IRteEventInSystemToOsTaskProxyMapping getRteEventInSystemToOsTaskProxyMapping();
	public IRteEventInSystemToOsTaskProxyMapping getValidRteEventInSystemToOsTaskProxyMapping();
	public boolean isRteEventInSystemToOsTaskProxyMappingValid();
	public boolean isRteEventInSystemToOsTaskProxyMappingOptional();
	public void setRteEventInSystemToOsTaskProxyMapping(  IRteEventInSystemToOsTaskProxyMapping newEntity ) throws TresosDBException;
	
}
