package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents the transformation from network specifics from/to the representation of the data or operation arguments in the Software Component (local specific). The kind of transformation is defined by the TransformationDescription.transformerClass.
 */
public interface IUserDefinedTransformationComSpecProps extends IEntity, ITransformationComSpecProps {

}
