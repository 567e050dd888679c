/*
 * Declares accessors for a tag entity that holds a key, a value and a sequence offset, plus
 * properties typed ISdClientConfig, ISdServerConfig and IAbstractServiceInstance. Each property
 * follows one pattern: a plain getter, an isValid check, a getValid variant, a setter and an
 * isOptional query. The three scalar properties also have setInvalid. All setters and the scalar
 * getValid methods declare TresosDBException, while getValid on the three entity-typed properties
 * declares none.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;

public interface ITagWithOptionalValue extends lorlara.tresos.tresosdb.api.model.IEntity
{
    //key
    String getKey();
    boolean isKeyValid();
    String getValidKey() throws TresosDBException;
    void setKey(final String key) throws TresosDBException;
    void setKeyInvalid() throws TresosDBException;
    boolean isKeyOptional();

    //value
    String getValue();
    boolean isValueValid();
    String getValidValue() throws TresosDBException;
    void setValue(final String value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;
    boolean isValueOptional();

    //sequenceOffset
    long getSequenceOffset();
    boolean isSequenceOffsetValid();
    long getValidSequenceOffset() throws TresosDBException;
    void setSequenceOffset(final long sequenceOffset) throws TresosDBException;
    void setSequenceOffsetInvalid() throws TresosDBException;
    boolean isSequenceOffsetOptional();

    //sdClientConfig
    ISdClientConfig getSdClientConfig();
    ISdClientConfig getValidSdClientConfig();
    boolean isSdClientConfigValid();
    boolean isSdClientConfigOptional();
    void setSdClientConfig(final ISdClientConfig sdClientConfig) throws TresosDBException;

    //sdServerConfig
    ISdServerConfig getSdServerConfig();
    ISdServerConfig getValidSdServerConfig();
    boolean isSdServerConfigValid();
    boolean isSdServerConfigOptional();
    void setSdServerConfig(final ISdServerConfig sdServerConfig) throws TresosDBException;

    //abstractServiceInstance
    IAbstractServiceInstance getAbstractServiceInstance();
    IAbstractServiceInstance getValidAbstractServiceInstance();
    boolean isAbstractServiceInstanceValid();
    boolean isAbstractServiceInstanceOptional();
    void setAbstractServiceInstance(final IAbstractServiceInstance abstractServiceInstance) throws TresosDBException;

}
