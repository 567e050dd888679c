package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Package-level collection of authentication and freshness property entries, each kept in a
 * String-keyed map.
 */
public interface ISecureCommunicationPropsSet extends IEntity, IIdentifiable {
    /** 
     * The referenced secure communication I-Pdu is using an
            authentication algorithm but does not utilize a freshness value to
            protect against message replays. 
     */
    Map<String, ? extends ISecureCommunicationAuthenticationProps> getAuthenticationPropss();

    /**
     * The returned map is wildcard-typed, so entries are added and removed only through these
     * methods. A Map cannot hold two entries under one key.
     */
    void addAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException;

    void removeAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException;
    boolean isAuthenticationPropsOptional();

    /** 
     * The referenced secure communication I-Pdu is using a freshness
            algorithm to protect against message replays. 
     */
    Map<String, ? extends ISecureCommunicationFreshnessProps> getFreshnessPropss();

    /**
     * Freshness entries follow the same rule, in their own map separate from the authentication
     * entries.
     */
    void addFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

    void removeFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;
    boolean isFreshnessPropsOptional();

    /** 
     * Reference to the parent AR Package. 
     */
    IARPackage getARPackage();

    IARPackage getValidARPackage();


    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
