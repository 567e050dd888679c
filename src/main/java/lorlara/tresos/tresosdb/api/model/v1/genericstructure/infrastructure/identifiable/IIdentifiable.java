package lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * each of the properties category, shortName and uuid has the same five members: a getter, a
 * setter, a validity query, a call that marks it invalid, and a query for whether it is optional.
 * Only the setters and the invalidating calls declare TresosDBException. Reads and the validity
 * and optional queries can therefore be called without handling it, but any code that changes or
 * invalidates a property must handle it.
 */
public interface IIdentifiable extends IEntity {

    /**
     * get the property category of identifiable
     *
     * @return the property category
     */
    String getCategory();

    /**
     * returns true if valid, otherwise false
     *
     * @return true if valid, otherwise false
     */
    boolean isCategoryValid();

    /**
     * set the property category of identifiable
     *
     * @param value the property category
     */
    void setCategory( String value ) throws TresosDBException;

    /**
     * set the property category invalid
     */
    void setCategoryInvalid() throws TresosDBException;

    /**
     * returns true if the value is optional, otherwise false
     *
     * @return true if the value is optional, otherwise false
     */
    boolean isCategoryOptional();

    /**
     * get the property shortName of identifiable
     *
     * @return the property shortName
     */
    String getShortName();

    /**
     * returns true if valid, otherwise false
     *
     * @return true if valid, otherwise false
     */
    boolean isShortNameValid();

    /**
     * set the property shortName of identifiable
     *
     * @param value the property shortName
     */
    void setShortName( String value ) throws TresosDBException;

    /**
     * set the property shortName invalid
     */
    void setShortNameInvalid() throws TresosDBException;

    /**
     * returns true if the value is optional, otherwise false
     *
     * @return true if the value is optional, otherwise false
     */
    boolean isShortNameOptional();

    /**
     * get the property uuid of identifiable
     *
     * @return the property uuid
     */
    String getUuid();

    /**
     * returns true if valid, otherwise false
     *
     * @return true if valid, otherwise false
     */
    boolean isUuidValid();

    /**
     * set the property uuid of identifiable
     *
     * @param value the property uuid
     */
    void setUuid( String value ) throws TresosDBException;

    /**
     * set the property uuid invalid
     */
    void setUuidInvalid() throws TresosDBException;

    /**
     * returns true if the value is optional, otherwise false
     *
     * @return true if the value is optional, otherwise false
     */
    boolean isUuidOptional();
}
