package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
* This meta-class represents the ability to build specific port interfaces,
* which are commonly or in general suitable for all types of ports.
* Due to that, port interfaces are the building blocks on which specified use cases
* composed of port prototypes are defined.
* Typical interface categories are (amongst others):
* *     client-server
* *     sender-receiver
*/
public interface IPortInterface extends IEntity, IIdentifiable {

	/**
     * True means that this interface represents a unilateral interface with Service Characteristics.
     * 'IsService = true' means that the two ends inside an assembly between R-Port and P-Port (symmetry) is not possible.
     * 'IsService = false' means that there is symmetry.
     * 
     * Initial states:
     * 'True' if it is used for request / response communication (C/S - Servive)
     * or sender receiver communication from unknown to unknown (Notification), otherwise 'false'.
     * 
     * To check whether a connection (assembly connector) between two port prototypes with the same
     * port interface is allowed or not, a port interface must be investigated. 
     * If is_service is true, no 'inter' connection (symmetry) is possible or the complementary Port from whitch the
     * interface concerned must have its is_service attribute set to the symmetric inverse value (i.e. false).
     */
	boolean getIsService();
	/**
	 * isService is a primitive boolean, so a false result alone does not show that the value was
	 * ever set; check isIsServiceValid first.
	 */
	boolean isIsServiceValid();
	boolean isIsServiceOptional();
	void setIsService(boolean value) throws TresosDBException;
	/**
	 * This marks isService unset, since a primitive boolean has no null.
	 */
	void setIsServiceInvalid() throws TresosDBException;

     /**
     * The package in which the port interface is contained.
     */
	IARPackage getARPackage();
	/**
	 * Every port interface subtype inherits this package reference and the isService members.
	 */
	boolean isARPackageValid();
	boolean isARPackageOptional();
    void setARPackage(IARPackage value) throws TresosDBException;

}
