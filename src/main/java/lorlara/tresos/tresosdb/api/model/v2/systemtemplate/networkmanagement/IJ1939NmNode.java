/*
 * Adds to INmNode a reference to an IJ1939NodeName, whose own getJ1939NmNode points back here so
 * the pair can be walked either way; of these five methods only the setter declares
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IJ1939NmNode extends IEntity, INmNode {

	IJ1939NodeName getNodeName();

	IJ1939NodeName getValidNodeName();

	boolean isNodeNameValid();

	boolean isNodeNameOptional();

	void setNodeName(final IJ1939NodeName nodeName) throws TresosDBException;

}
