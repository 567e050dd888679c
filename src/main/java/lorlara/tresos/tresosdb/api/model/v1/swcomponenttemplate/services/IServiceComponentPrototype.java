/*
 * Describes an entity holding two references, to an IServiceComponentType and to an
 * IEcuSwComposition, each with a getter, a validity query, an optional query and a setter that can
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;

public interface IServiceComponentPrototype extends IEntity, IIdentifiable
{
	// service component

	IServiceComponentType getServiceComponent();

	boolean isServiceComponentValid();

	boolean isServiceComponentOptional();

	void setServiceComponent(IServiceComponentType serviceComponent)
			throws TresosDBException;

	// ecuswcomposition

	IEcuSwComposition getEcuSwComposition();

	boolean isEcuSwCompositionValid();

	boolean isEcuSwCompositionOptional();

	/**
	 * The reverse link sits in IEcuSwComposition.getComponents, and nothing in these signatures
	 * ties the two together, so a caller cannot assume one call updates both sides.
	 */
	void setEcuSwComposition(IEcuSwComposition ecuSwComposition)
			throws TresosDBException;
}
