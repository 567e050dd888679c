package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

/**
 * Groups, for one ECU instance within one system mapping, a Set of hardware port mappings and a
 * Set of communication controller mappings. Each mapping in those Sets has its own getECUMapping
 * reference back to this type. Nothing declared here keeps the Set and that reference in
 * agreement, so code that calls addHwPortMapping or addCommControllerMapping should also consider
 * the back reference, and the reverse. The returned Sets are wildcard-typed and cannot take
 * additions through generics. All changes go through the add and remove methods, which, like the
 * setters, declare TresosDBException. Reads and the valid and optional checks declare no checked
 * exception.
 */
public interface IECUMapping extends IEntity, IIdentifiable {
    /**
     * Returns the value of the '<em><b>Hw Port Mapping</b></em>' table.
     */
    Set<? extends IHwPortMapping> getHwPortMappings();

    /**
     * Adds to '{@link #getHwPortMappings() <em>Hw Port Mappings</em>}' table a '{@link IHwPortMapping <em>Hw Port Mapping</em>}'.
     */
    void addHwPortMapping(IHwPortMapping value) throws TresosDBException;

    /**
     * Removes from '{@link #getHwPortMappings() <em>Hw Port Mappings</em>}' table a '{@link IHwPortMapping <em>Hw Port Mapping</em>}'.
     */
    void removeHwPortMapping(IHwPortMapping value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Hw Port Mapping</b></em>' table is optional.
     */
    boolean isHwPortMappingOptional();

    /**
     * Returns the value of the '<em><b>Comm Controller Mapping</b></em>' table.
     */
    Set<? extends ICommunicationControllerMapping> getCommControllerMappings();

    /**
     * Adds to '{@link #getCommControllerMappings() <em>Comm Controller Mappings</em>}' table a '{@link ICommunicationControllerMapping <em>Comm Controller Mapping</em>}'.
     */
    void addCommControllerMapping(ICommunicationControllerMapping value) throws TresosDBException;

    /**
     * Removes from '{@link #getCommControllerMappings() <em>Comm Controller Mappings</em>}' table a '{@link ICommunicationControllerMapping <em>Comm Controller Mapping</em>}'.
     */
    void removeCommControllerMapping(ICommunicationControllerMapping value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Comm Controller Mapping</b></em>' table is optional.
     */
    boolean isCommControllerMappingOptional();

    /**
     * Returns the value of the '<em><b>Ecu Instance</b></em>' reference.
     */
    IEcuInstance getEcuInstance();

    /**
     * Returns the value of the '<em><b>Ecu Instance</b></em>' reference.
     */
    IEcuInstance getValidEcuInstance();

    /**
     * Returns true if the '<em><b>Ecu Instance</b></em>' reference is valid.
     */
    boolean isEcuInstanceValid();

    /**
     * Returns true if the '<em><b>Ecu Instance</b></em>' reference is optional.
     */
    boolean isEcuInstanceOptional();

    /**
     * Sets the value of the '{@link IECUMapping#getEcuInstance <em>Ecu Instance</em>}' reference.
     */
    void setEcuInstance(IEcuInstance value) throws TresosDBException;

    /**
     * Returns the value of the '<em><b>System Mapping</b></em>' reference.
     */
    ISystemMapping getSystemMapping();

    /**
     * Returns the value of the '<em><b>System Mapping</b></em>' reference.
     */
    ISystemMapping getValidSystemMapping();

    /**
     * Returns true if the '<em><b>System Mapping</b></em>' reference is valid.
     */
    boolean isSystemMappingValid();

    /**
     * Returns true if the '<em><b>System Mapping</b></em>' reference is optional.
     */
    boolean isSystemMappingOptional();

    /**
     * Sets the value of the '{@link IECUMapping#getSystemMapping <em>System Mapping</em>}' reference.
     */
    void setSystemMapping(ISystemMapping value) throws TresosDBException;

}
