/*
 * Holds the top of the prototyping data: String-keyed maps of components, execution contexts and
 * service points, plus one IMcSupportData link. Each child type points back here through its own
 * getRptSupportData. Components in turn hold executable entities, and those hold their events.
 * Maps are read through wildcard value types and changed through add and remove, which take the
 * value alone and never a key.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;

import java.util.Map;

public interface IRptSupportData extends IEntity
{
	// ---------------------------------------------------------------------------
	// rptComponent
	// ---------------------------------------------------------------------------


	Map<String, ? extends IRptComponent> getRptComponents();


	/**
	 * addRptComponent takes no key, so the key seen in getRptComponents is not chosen by the
	 * caller; the component's own setRptSupportData is a separate call.
	 */
	void addRptComponent(IRptComponent value) throws TresosDBException;


	void removeRptComponent(IRptComponent value) throws TresosDBException;


	boolean isRptComponentOptional();




	// ---------------------------------------------------------------------------
	// executionContext
	// ---------------------------------------------------------------------------


	Map<String, ? extends IRptExecutionContext> getExecutionContexts();


	/**
	 * Contexts are held here by String key, whereas events and assignments refer to them in plain
	 * sets.
	 */
	void addExecutionContext(IRptExecutionContext value) throws TresosDBException;


	void removeExecutionContext(IRptExecutionContext value) throws TresosDBException;


	boolean isExecutionContextOptional();




	// ---------------------------------------------------------------------------
	// rptServicePoint
	// ---------------------------------------------------------------------------


	Map<String, ? extends IRptServicePoint> getRptServicePoints();


	/**
	 * The same service point may be referenced from an event's pre and post sets; this map is
	 * where it is held by key.
	 */
	void addRptServicePoint(IRptServicePoint value) throws TresosDBException;


	void removeRptServicePoint(IRptServicePoint value) throws TresosDBException;


	boolean isRptServicePointOptional();




	// ---------------------------------------------------------------------------
	// mcSupportData
	// ---------------------------------------------------------------------------


	IMcSupportData getMcSupportData();


	IMcSupportData getValidMcSupportData();


	boolean isMcSupportDataValid();


	boolean isMcSupportDataOptional();


	/**
	 * Takes the same IMcSupportData type that IMcSwEmulationMethodSupport links to.
	 */
	void setMcSupportData(IMcSupportData value) throws TresosDBException;

}
