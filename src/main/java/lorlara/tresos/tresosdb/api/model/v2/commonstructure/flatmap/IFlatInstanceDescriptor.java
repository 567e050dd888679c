/*
 * Declares an identifiable model entity that ties a role string, two instance references, an
 * owning flat map, data definition properties and RTE plugin properties together. Each property is
 * reached through the same group of calls: a plain getter, a getValid variant, an is...Valid
 * check, an is...Optional flag and a setter. Only the role, being a String, also has
 * setRoleInvalid and a getValidRole that declares TresosDBException. Every setter declares
 * TresosDBException, so callers must handle it on any write.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IFlatInstanceDescriptor extends IEntity, IIdentifiable{

    String getRole();
    boolean isRoleValid();
    String getValidRole() throws TresosDBException;
    void setRole(String Role) throws TresosDBException;
    void setRoleInvalid() throws TresosDBException;
    boolean isRoleOptional();
    /**
     * The ECU extract and upstream references share one type, IAnyInstanceRef, so the compiler
     * cannot catch a value passed to the wrong setter.
     */
    IAnyInstanceRef getEcuExtractReference();
    IAnyInstanceRef getValidEcuExtractReference();
    boolean isEcuExtractReferenceValid();
    boolean isEcuExtractReferenceOptional();
    void setEcuExtractReference(IAnyInstanceRef EcuExtractReference) throws TresosDBException;
    IAnyInstanceRef getUpstreamReference();
    IAnyInstanceRef getValidUpstreamReference();
    boolean isUpstreamReferenceValid();
    boolean isUpstreamReferenceOptional();
    void setUpstreamReference(IAnyInstanceRef UpstreamReference) throws TresosDBException;
    /**
     * Back link to the containing map, whose addInstance and removeInstance are the map-side
     * counterparts; the interface alone does not say whether either side keeps the other in step.
     */
    IFlatMap getFlatMap();
    IFlatMap getValidFlatMap();
    boolean isFlatMapValid();
    boolean isFlatMapOptional();
    void setFlatMap(IFlatMap FlatMap) throws TresosDBException;
    ISwDataDefProps getSwDataDefProps();
    ISwDataDefProps getValidSwDataDefProps();
    boolean isSwDataDefPropsValid();
    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps SwDataDefProps) throws TresosDBException;
    /**
     * IRtePluginProps declares getFlatInstanceDescriptor pointing back here, so these two links
     * form a pair whose consistency rests on the implementations.
     */
    IRtePluginProps getRtePluginProps();
    IRtePluginProps getValidRtePluginProps();
    boolean isRtePluginPropsValid();
    boolean isRtePluginPropsOptional();
    void setRtePluginProps(IRtePluginProps RtePluginProps) throws TresosDBException;

}
