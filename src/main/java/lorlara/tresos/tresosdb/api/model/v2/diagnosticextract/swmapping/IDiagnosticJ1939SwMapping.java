/*
 * Declares a diagnostic mapping entity that links a J1939 node to a component prototype reference
 * within a composition. It combines the entity base with the generic diagnostic mapping type. Each
 * of the two references has a plain read, a validity-checked read, validity and optionality
 * queries, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;

public interface IDiagnosticJ1939SwMapping extends IEntity, IDiagnosticSwMapping {

	IDiagnosticJ1939Node getNode();
	/**
	 * Unlike the string-valued checked reads elsewhere in this model, this checked read declares
	 * no TresosDBException.
	 */
	IDiagnosticJ1939Node getValidNode();
	boolean isNodeValid();
	boolean isNodeOptional();
	void setNode(IDiagnosticJ1939Node node) throws TresosDBException;

	IComponentInCompositionInstanceRef getSwComponentPrototype();
	IComponentInCompositionInstanceRef getValidSwComponentPrototype();
	boolean isSwComponentPrototypeValid();
	boolean isSwComponentPrototypeOptional();
	void setSwComponentPrototype(IComponentInCompositionInstanceRef swComponentPrototype) throws TresosDBException;
}
