/*
 * Links one IJ1939ControllerApplication to one IJ1939NmNode and refers back to an ISystemMapping.
 * It extends IEntity but not IIdentifiable. All three references share the get, getValid, isValid,
 * isOptional and set shape, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;

public interface IJ1939ControllerApplicationToJ1939NmNodeMapping extends IEntity {

	IJ1939ControllerApplication getJ1939ControllerApplication();
	IJ1939ControllerApplication getValidJ1939ControllerApplication();
	boolean isJ1939ControllerApplicationValid();
	boolean isJ1939ControllerApplicationOptional();

	void setJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication)
	throws TresosDBException;

	IJ1939NmNode getJ1939NmNode();
	IJ1939NmNode getValidJ1939NmNode();
	boolean isJ1939NmNodeValid();
	boolean isJ1939NmNodeOptional();

	void setJ1939NmNode(IJ1939NmNode j1939NmNode)
	throws TresosDBException;

	ISystemMapping getSystemMapping();
	ISystemMapping getValidSystemMapping();
	boolean isSystemMappingValid();
	boolean isSystemMappingOptional();

	void setSystemMapping(ISystemMapping systemMapping)
	throws TresosDBException;

}
