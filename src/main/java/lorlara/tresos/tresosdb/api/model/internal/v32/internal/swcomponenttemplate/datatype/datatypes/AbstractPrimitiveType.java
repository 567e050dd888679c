package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The abstract base class for a primitive data type.
 */
public abstract class AbstractPrimitiveType extends AbstractDatatype
                            implements IPersistentEntity, IIdentifiableClassEntity,
                                       IPrimitiveType, IConstants, IModelElementNames
{
    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early when the database is unchanged keeps the call from being passed on to
        // the aggregated SwDataDefProps a second time.
        if (m_tresosDB == tresosDB) return;

        super.dbSetTresosDB(tresosDB);

        // The aggregated SwDataDefProps follows its owner into the same database, so parent and
        // child never belong to different TresosDB instances.
        if (m_swDataDefProps != null)
        {
            ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all instances of this class from the database.
     * 
     * @param tresosDB
     *      the tresos database
     * @param recurse
     *      indicates if this methods recurses with the load operation to other classes
     *      referenced by instances of this class
     * @return
     *      a set of AbstractPrimitiveType's
     * @throws TresosDBException
     */
    public static LinkedHashSet<IPrimitiveType> dbClassLoadAbstractPrimitiveType(
                                                                   TresosDB tresosDB,
                                                                   boolean    recurse)
                                                            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached on the accessor by name and built only on first use; later calls
        // reuse the same PreparedStatement object.
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPrimitiveType_selectIds");
        if (selectIds == null)
        {
            // Columns selected are ID and Datatype_Type. The row loader reads them as column 1 and
            // column 2.
            selectIds = accessor.createPreparedStatement(
                                      "AbstractPrimitiveType_selectIds",
                                      accessor.createSelectIds(
                                                   "SWC_Datatype",
                                                   "ID",
                                                   "Datatype_Type",
                                                   null));
        }
        // With no attribute list, each concrete type is built through its (TresosDB, long)
        // constructor and reads nothing else from the row.
        return(dbClassLoadAbstractPrimitiveType(tresosDB,
                                                  selectIds,
                                                  null,
                                                  recurse));
    }

    /**
     * Loads a domain object instance from the database.
     * 
     * @param tresosDB
     *      the tresos database
     * @param id
     *      the id from a primary key column that identifies a unique domain object instance
     * @param recurse
     *      indicates if this methods recurses with the load operation to other classes
     *      referenced by instances of this class
     * @return
     *      an IPrimitiveType
     * @throws TresosDBException
     */
    public static IPrimitiveType dbClassLoadAbstractPrimitiveType(
                                                    TresosDB tresosDB,
                                                    long       id,
                                                    boolean      recurse)
                                             throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built on every call, and its only parameter is the row ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                                      "AbstractPrimitiveType_selectClassById",
                                      accessor.createSelectRowById(
                                                   "SWC_Datatype",
                                                   "ID",
                                                   "Datatype_Type",
                                                   null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the id is queued as an error instead of thrown, and the caller
            // gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return(null);
        }
        LinkedHashSet<IPrimitiveType> loadedClasses = dbClassLoadAbstractPrimitiveType(
                                                                              tresosDB,
                                                                              selectClassById,
                                                                              null,
                                                                              recurse);
        // At most one row can match the id. An empty or missing result gives null, and so does a
        // row whose type is not a primitive type.
        return(loadedClasses!= null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    /**
     * Loads class instances from the database using a prepared statement.
     * 
     * <p>The order of columns in the table, that have to appear in the corresponding parameter list
     * are defined in the column definitions and take into account that in some cases
     * this class is derived from other classes, that the information which data is
     * stored in which table is hidden from a client.</p>
     * 
     * @param tresosDB
     *      the tresos database
     * @param statement
     *      a prepared statement
     * @param attributes 
     *      an optional parameter list with all simple attributes that are contained in the following 
     *      result set       
     * @param recurse
     *      indicates if this methods recurses with the load operation to other classes
     *      referenced by instances of this class
     * @return
     *      a set of AbstractPrimitiveType's
     */
    public static LinkedHashSet<IPrimitiveType> dbClassLoadAbstractPrimitiveType(TresosDB tresosDB,
                                                                    PreparedStatement  statement,
                                                                    List<String>         attributes,
                                                                    boolean              recurse)
    {
        return(dbClassLoadAbstractPrimitiveType(tresosDB,
                                                statement,
                                                attributes,
                                                recurse,
                                                (List<Pair<Long, IPrimitiveType>>)null));
    }

    /**
     * Loads class instances from the database using a prepared statement.
     * 
     * <p>The order of columns in the table, that have to appear in the corresponding parameter list
     * are defined in the column definitions and take into account that in some cases
     * this class is derived from other classes, that the information which data is
     * stored in which table is hidden from a client.</p>
     * 
     * @param tresosDB
     *      the tresos database
     * @param statement
     *      a prepared statement
     * @param attributes 
     *      an optional parameter list with all simple attributes that are contained in the following 
     *      result set       
     * @param recurse
     *      indicates if this methods recurses with the load operation to other classes
     *      referenced by instances of this class
     * @param referingIds [output]
     *      an optional list of Pair&lt;Long, IPrimitiveType&gt; 
     *      mapping from the ForeignKey in the table to the client classes where
     *      the ForeignKey value is defined in
     * @return
     *      a set of AbstractPrimitiveType's
     */
    public static LinkedHashSet<IPrimitiveType> dbClassLoadAbstractPrimitiveType(TresosDB tresosDB,
                                                                    PreparedStatement  statement,
                                                                    List<String>         attributes,
                                                                    boolean              recurse,
                                                                    List<Pair<Long, IPrimitiveType>> referingIds)
    {
        // The set is returned even on failure, so callers get an empty or partial set and never
        // null. Errors go to the TresosDB error queue.
        LinkedHashSet<IPrimitiveType> classes = new LinkedHashSet<IPrimitiveType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query, reading the result and closing it all happen under the accessor lock.
            // This is because the prepared statements are shared per accessor by name.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return(classes);
                }
                // A null result means nothing to load, and the empty set is returned.
                if (result == null) return(classes);

                int columns = 0;
                if (referingIds != null)
                {
                    // The foreign key for referingIds is taken from the last column of each row.
                    // For example, ID, Datatype_Type, three attributes and the key give 6 columns,
                    // so getLong(6) is read. The count is only needed when referingIds is
                    // requested.
                    columns = result.getMetaData().getColumnCount();
                }

                // create or get an existing instance from the persistent entity cache
                while (result.next())
                {
                    IPrimitiveType o = dbClassLoadCreateClassAbstractPrimitiveType(
                                         tresosDB,
                                         result,
                                         attributes);
                    // Rows whose discriminator does not map to an IPrimitiveType are skipped, and
                    // so are rows that failed to read.
                    if (o == null) continue;
                    // The LinkedHashSet keeps query order. If two rows resolve to the same cached
                    // instance, only one set entry is left, but referingIds still gets both pairs.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IPrimitiveType>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            } // synchronized

            // Referenced objects are loaded after the result set is closed and the lock is
            // released, so their own queries do not run while this result is open.
            if (recurse)
            {
                    // load references
                for (IPrimitiveType o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return(classes);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // An SQL error part-way through returns the instances collected up to that row.
            return(classes);
        }
    }

    /**
     * Loads instances from the database using a prepared statement and returns them 
     * as a mapping from their short name to instances.
     * 
     * <p>The order of columns in the table, that have to appear in the corresponding parameter list
     * are defined in the column definitions and take into account that in some cases
     * this class is derived from other classes, that the information which data is
     * stored in which table is hidden from a client.</p>
     * 
     * @param tresosDB
     *      the tresos database
     * @param statement
     *      a prepared statement
     * @param attributes 
     *      an optional parameter list with all simple attributes that are contained in the following 
     *      result set       
     * @param recurse
     *      indicates if this methods recurses with the load operation to other classes
     *      referenced by instances of this class
     * @return
     *      a map of AbstractPrimitiveType's
     */
    public static LinkedHashMap<String, IPrimitiveType> dbClassLoadIdentifiableAbstractPrimitiveType(
                                                                               TresosDB tresosDB,
                                                                               PreparedStatement  statement,
                                                                               List<String>         attributes,
                                                                               boolean              recurse)
    {
        return(dbClassLoadIdentifiableAbstractPrimitiveType(tresosDB,
                                                            statement,
                                                            attributes,
                                                            recurse,
                                                            (List<Pair<Long, IPrimitiveType>>)null));
    }

    /**
     * Loads instances from the database using a prepared statement and returns them 
     * as a mapping from their short name to instances.
     * 
     * <p>The order of columns in the table, that have to appear in the corresponding parameter list
     * are defined in the column definitions and take into account that in some cases
     * this class is derived from other classes, that the information which data is
     * stored in which table is hidden from a client.</p>
     * 
     * @param tresosDB
     *      the tresos database
     * @param statement
     *      a prepared statement
     * @param attributes 
     *      an optional parameter list with all simple attributes that are contained in the following 
     *      result set       
     * @param recurse
     *      indicates if this methods recurses with the load operation to other classes
     *      referenced by instances of this class
     * @param referingIds [output]
     *      an optional list of Pair&lt;Long, IPrimitiveType&gt; 
     *      mapping from the ForeignKey in the table to the client classes where
     *      the ForeignKey value is defined in
     * @return
     *      a map of AbstractPrimitiveType's
     */
    public static LinkedHashMap<String, IPrimitiveType> dbClassLoadIdentifiableAbstractPrimitiveType(
                                                                          TresosDB tresosDB,
                                                                          PreparedStatement  statement,
                                                                          List<String>         attributes,
                                                                          boolean              recurse,
                                                                          List<Pair<Long, IPrimitiveType>> referingIds)
    {
        LinkedHashMap<String, IPrimitiveType> classes = new LinkedHashMap<String, IPrimitiveType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return(classes);
                }
                if (result == null) return(classes);

                int columns = 0;
                if (referingIds != null)
                {
                    columns = result.getMetaData().getColumnCount();
                }

                // create or get an existing instance from the persistent entity cache
                while (result.next())
                {
                    IPrimitiveType o = dbClassLoadCreateClassAbstractPrimitiveType(
                                         tresosDB,
                                         result,
                                         attributes);
                    if (o == null) continue;
                    // The map is keyed by short name. A later row with the same short name
                    // replaces the earlier instance but keeps the first entry's position, while
                    // referingIds still records both.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IPrimitiveType>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            } // synchronized

            if (recurse)
            {
                    // load references
                for (IPrimitiveType o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return(classes);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return(classes);
        }
    }

    /**
     * Creates an instance for the current row in the result set.
     * 
     * @param tresosDB
     *      the tresos database
     * @param result
     *      the result set
     * @param attributes [input]
     *      an optional list of attributes.
     * @return
     *      an instance
     * @throws TresosDBException
     */
    private static IPrimitiveType dbClassLoadCreateClassAbstractPrimitiveType(
                                                      TresosDB tresosDB,
                                                      ResultSet  result,
                                                      List<String> attributes)
                                               throws TresosDBException
    {
        try
        {
            // Column 1 is the ID and column 2 the discriminator. Every statement passed to the
            // loaders must select them in this order.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // create or get an existing instance from the persistent entity cache
            String discriminator = result.getString(2);
            // The factory maps the discriminator to an implementation class. An unknown value
            // gives null, and that row is skipped.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IPrimitiveType.class.isAssignableFrom(type)) return(null);

            // The cache is keyed by AbstractDatatype.class, so all datatype subclasses share one
            // id space. An instance that is already cached is returned as it is and is not
            // refreshed from this row.
            IPrimitiveType o = (IPrimitiveType)accessor
                                    .getPersistentEntityCache()
                                    .getEntity(AbstractDatatype.class, id);
            if (o == null)
            {
                try
                {
                    // Concrete types must have a public constructor with the matching signature.
                    // Otherwise getConstructor fails, and the failure comes out as the
                    // IllegalStateException below.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(
                                           TresosDB.class,
                                           long.class);
                        o = (IPrimitiveType)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(
                                           TresosDB.class,
                                           long.class,
                                           ResultSet.class,
                                           List.class);
                        // This constructor reads the listed attributes from the current row of the
                        // result, so the cursor must not move before it returns.
                        o = (IPrimitiveType)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance makes later loads of the same id return this
                    // object instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Reflection failures are thrown unchecked, unlike SQL errors, which are
                    // queued.
                    throw new IllegalStateException("Cannot access class "
                                                    + type.getName()
                                                    + ": "
                                                    + e.getMessage(),
                                                e);
                }
            }
            return(o);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // An SQL error on one row gives null, and the caller skips that row and goes on.
            return(null);
        }
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);

        dbLoadSwDataDefProps(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity that is not persistent has no row to delete and no links to clear.
        if (!dbIsPersistent()) return;

            // remove references to SwDataDefProps
        unsetAllSwDataDefProps();
        
            // remove references to package
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        
        // References and custom attributes are removed before the row itself while m_tresosDB is
        // still set, because those steps still use the database.
        dbDeleteCustomAttributes();
        
        // delete simple attributes in table
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // An enclosing transaction is joined if there is one. Begin, commit and rollback happen
        // here only when this method opened the transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) accessor.beginTransaction();
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractPrimitiveType_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                                               "AbstractPrimitiveType_removeSingleAttributes",
                                               accessor.deleteRowById("SWC_Datatype", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // When the commit was not reached, because of an SQLException or an unchecked
            // exception, the transaction this method opened is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // The entity is dropped from the cache so that a later load of the same id builds a new
        // instance.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // The database and id are cleared last, because every step above still needs them.
        m_tresosDB = null;
        m_dbId = -1;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return(TresosDBFactory.getInstance());
    }


    /**                                                                                
    * The corresponding (aggregated) instance.
    */
    private ISwDataDefProps m_swDataDefProps = null;                                  
                                                                                       
    /**                                                                                
    * Sets the corresponding SwDataDefProps.                                
    * <p> Methods defined in implementation classes                                 
    *     should not perform consistency checks.    
    * </p>                                                                            

    * @param swDataDefProps                                                         
    *      the new SwDataDefProps                                                
    */                                                                                

    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)        
    {                                                                                   
        setSwDataDefProps(swDataDefProps);                                              
    }
                                                                                    
    /**                                                                                
    * Returns the corresponding SwDataDefProps.                                 

    * @return                                                                         
    *      the corresponding SwDataDefProps
    */                                                                                

    protected SwDataDefProps getSwDataDefProps_()                    
    {                                                                                   
        // The lazy load runs before the field is read. The cast expects the SwDataDefProps
        // implementation class.
        dbLoadSwDataDefProps(false);                     
        return((SwDataDefProps)m_swDataDefProps);
    }

    /**                                                                                
    * {@inheritDoc}
    */                                                                                

    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps)                      
        throws TresosDBException                                                                
    {                                                                                    
            // load if not yet loaded
        dbLoadSwDataDefProps(false);
        // An identical reference, including null to null, is a no-op and skips the checks.
        if (m_swDataDefProps == swDataDefProps) return;
        
        // consistency checks and setting reverse pointer
        // will be done in the method that sets the reverse pointer
        checkSetSwDataDefProps(swDataDefProps);
        // At this point a null argument means m_swDataDefProps is non-null, because equal values
        // returned above. The field is not assigned in this method; the change goes through the
        // SwDataDefProps side.
        if (swDataDefProps == null)
        {
                // disconnect with non recursive method
            ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetPrimitiveType(null);
        }
        else
        {
                // connect with non recursive methods
            ((SwDataDefProps)swDataDefProps).nonRecursiveSetPrimitiveType(this);
        }
    }                                                                                   

    /**                                                                                
    * Sets the corresponding SwDataDefProps without updating the reverse reference.
    * 
    * @param swDataDefProps
    *      the new SwDataDefProps
    * @throws TresosDBException
    */   
                                                                                     
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps)
        throws TresosDBException
    {
            // load if not yet loaded
        dbLoadSwDataDefProps(false);
        // An identical reference leaves the field untouched and writes nothing.
        if (m_swDataDefProps == swDataDefProps) return;
        m_swDataDefProps = swDataDefProps;
        if (m_swDataDefProps != null)
        {
            // Only a non-null link is written to the database here. Setting null changes just the
            // in-memory field.
            dbSetSwDataDefProps(m_swDataDefProps);
        }
        // The set of children with short names may have changed, so cached short-name lookups are
        // dropped.
        clearShortNameCache();
    }                         

    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps)
          throws TresosDBException
    {
        // Null is always accepted, since the reference is optional.
        if (swDataDefProps == null) return;
        
        IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
        // An entity that belongs to a database but has no parent is a root and cannot become a
        // child. Error code 3 is used for every check in this method.
        if (swDataDefProps.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

        // The cross-database check applies only when both sides belong to a database. An entity
        // not attached to any database passes on either side.
        if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null
                && dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (swDataDefProps instanceof IIdentifiableClassEntity)
        {
            // Adding the child must not create a duplicate short name among this object's
            // children.
            checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
        }
    }

    /**
     * Unsets the reference SwDataDefProps in
     * <br>this primitive type.
     * <p> Methods defined in implementation classes                                 
     * <br>should not perform consistency checks.    
     * </p>
     */
    protected void unsetAllSwDataDefProps()
        throws TresosDBException
    {
        setSwDataDefProps(null);
    }

    /**                                                                                
    * {@inheritDoc}
    */                                                                                

    @Override
    public ISwDataDefProps getSwDataDefProps()                   
        throws TresosDBException                                                          
    {                                                                                   
        dbLoadSwDataDefProps(false);                           
        return(m_swDataDefProps);                                                           
    }                                                                                   

    /**
     * {@inheritDoc}                                                               
     */                                                                                

    @Override
    public boolean isSwDataDefPropsValid()                  
        throws TresosDBException                                                          
    {                                                                                   
        dbLoadSwDataDefProps(false);                  
        return(m_swDataDefProps != null);                                      
    }                                                                                   

    /**                                                                                
    * {@inheritDoc}                                                                 
    */                                                                                

    @Override
    public boolean isSwDataDefPropsOptional()      
    {                                                                                   
        return(true);
    } 

    /**                                                                                
    * Writes the corresponding SwDataDefProps back to the database.   
    * @param swDataDefProps                                                            
    *       the corresponding SwDataDefProps                                           
    * @throws TresosDBException
    */                                                                                

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps)            
                                                           throws TresosDBException          
    {                                                                                   
        // Save mode 3 is used when no mode is given.
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);           
    }                                                                                   
                                                                                        
    /**                                                                                

    * Writes the corresponding SwDataDefProps back to the database.                   
    *                                                                                 
    * @param swDataDefProps                                                           
    *       the corresponding SwDataDefProps                                          
    * @param ref 
    *      the save mode
    * 
    * @throws TresosDBException
    */                                                                                

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref)            
                                                           throws TresosDBException          
    {                                                                                   
        // Nothing is written until this object is persistent. dbSaveSwDataDefProps writes the link
        // later.
        if (!dbIsPersistent()) return;                                                 
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();              
        synchronized (accessor)                                                        
        {                                                                              
            // A child that is not persistent is saved first so that it has a row to update. Mode 2
            // also saves a child that is already persistent; other modes leave it as it is.
            if (!swDataDefProps.dbIsPersistent())                
            {                                                                          
                ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);                  
            }                                                                          
            else if (ref == DB_SAVE_ASSOCIATIONS)            
            {   
                ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);                 
            }                                                                          
            // The id is read after any save above, so it refers to the saved row.
            long otherId = swDataDefProps.dbGetId();             
                                                                                        
            PreparedStatement query = accessor.getPreparedStatement(                   
                                          "AbstractPrimitiveType_dbSetSwDataDefProps");           
            try                                                                        
            {                                                                          
                if (query == null)                                                     
                {                                                                      
                    query = accessor.createPreparedStatement(                          
                                 "AbstractPrimitiveType_dbSetSwDataDefProps",           
                                 accessor.createUpdateRow(                             
                                              "CMN_SwDataDefProps",          
                                              "ID",                
                                              null,                                    
                                              new String[] {                       
                                                    "SwDataDefProps_PrimitiveType_ID"}));
                }                                                                      
                // The link is stored in the child's row. Parameter 1 is this object's id, written
                // to SwDataDefProps_PrimitiveType_ID, and parameter 2 is the child's ID, which
                // selects the row.
                query.setLong(1, m_dbId);                                  
                query.setLong(2, otherId);               
                dbExecuteUpdate(query);                                                
            }                                                                          
            catch (SQLException e)                                                     
            {                                                                          
                // Failures are queued rather than thrown, so the in-memory link may already be set
                // when the database write fails.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
            }                                                                          
            catch (TresosDBException e)                                                
            {                                                                          
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
            }                                                                          
        } // synchronized                                                              
    }                                                                                   
                                                                                        
    /**                                                                                
    * Loads the corresponding SwDataDefProps from the database.   
                                                                                        
    * @param recurse
    *      indicates if the load operation recurses to referenced classes
    */                                                                                

    protected void dbLoadSwDataDefProps(boolean recurse)
    {                                                                                   
        // The link is stored in the child's table, so an object that is not persistent has nothing
        // to load and keeps its in-memory value.
        if (!dbIsPersistent()) return;                                                 
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();                  
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)                                                        
        {                                                                              
            if (!recurse)
            {
                // The loaded flag is per type in the cache, not per instance. One query sets the
                // links of every cached instance of dbGetType(), so once it has run no other
                // instance needs to run it again unless recurse is set.
                if (cache.isLoaded(dbGetType(), 1))
                {
                    return;
                }
            }

            // The attribute list feeds both the query builder and the row loader, so its order
            // must match the column order in the result.
            List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(
                                                new String[] {
                                                        "swCalibrationAccess",
                                                        "swImplPolicy",
                                                        "displayFormat" });
            // No parameter is bound, so the query reads the CMN_SwDataDefProps rows for all
            // primitive types. The foreign key, in the last column, pairs each child with its
            // owner.
            PreparedStatement query = accessor.getPreparedStatement(                   
                                          "AbstractPrimitiveType_dbLoadSwDataDefProps");          
            try                                                                        
            {                                                                          
                if (query == null)                                                     
                {                                                                      
                    query = accessor.createPreparedStatement(                          
                                 "AbstractPrimitiveType_dbLoadSwDataDefProps",          
                                 accessor.createSelectRow(                             
                                                   "CMN_SwDataDefProps",         
                                                   "ID",              
                                                   null,                                        
                                                   "SwDataDefProps_PrimitiveType_ID",
                                                   dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                }                                                                      

                List<Pair<Long, ISwDataDefProps>>  referencedIds = 
                                           new ArrayList<Pair<Long, ISwDataDefProps>>();
                SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB,
                                       query,
                                       dbLoadAttributesSwDataDefProps,
                                       recurse,
                                       referencedIds); 
                // This field is cleared first, so it stays null when no row points to this object.
                // Other instances without a row keep their previous value.
                m_swDataDefProps = null;                                   
                boolean isDbClassLoadAbstractPrimitiveType = false;
                for (Pair<Long, ISwDataDefProps> referencedId : referencedIds)
                {                                                               
                    long id = referencedId.getFirst();                                          
                    IPrimitiveType other = (IPrimitiveType)cache.getEntity(dbGetType(), id);
                    // When the cache misses, all primitive types are loaded once, without
                    // recursion, and the lookup is retried. The flag stops this bulk load from
                    // repeating for each row. Pairs whose owner still cannot be found are skipped.
                    if (other == null && !isDbClassLoadAbstractPrimitiveType)                                     
                    {                                                                                
                        dbClassLoadAbstractPrimitiveType(m_tresosDB, false);                              
                        isDbClassLoadAbstractPrimitiveType = true;
                        other = (IPrimitiveType)cache.getEntity(dbGetType(), id);                    
                    }                                                                                
                        // setting inverse reference
                    if (other instanceof AbstractPrimitiveType)                                         
                    {                                                                                
                        ((AbstractPrimitiveType)other).m_swDataDefProps = referencedId.getLast();    
                    }                                                                                
                }    
                // The flag is set only after a load that completes. After a TresosDBException it
                // stays unset, so the next access tries again.
                cache.setLoaded(dbGetType(), 1);
                // Cached short-name lookups are dropped because the loaded children replace the
                // earlier ones.
                clearShortNameCache();
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
            }
        } // synchronized                                                              
    }                                                                                   
                                                                                        
    /**                                                                                
    * Writes the corresponding SwDataDefProps back to the database.   
                                                                                        
    * @param ref 
    *      the save mode
    * @throws TresosDBException                                                 
    */                                                                                

    protected void dbSaveSwDataDefProps(int ref)            
                                                        throws TresosDBException     
    {                                                                                   
        // Only a persistent owner can write the link, because the child row stores the owner's id.
        if (!dbIsPersistent()) return;                                                 
                                                                                        
        // With no child nothing is written, so an existing link in the database is left as it is.
        if (m_swDataDefProps != null)                                                  
        {                                                                              
            dbSetSwDataDefProps(m_swDataDefProps, ref);                      
        }                                                                              
    }       
    
    /**
     * Returns a list with the expected parent types.
     * 
     * @return
     *      a list with classes that are allowed as parents
     *          for the class implemented by this implementation class
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // These are the types allowed as a parent when the model is built.
        return(Arrays.asList(new Class[] {IARPackage.class,
                                          IAUTOSAR.class}));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // Only the package is consulted. Without one, the entity reports no parent.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null)
        {
            return(parent);
        }
        return(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelHasParent()
    {
        return(modelGetParent() != null);
    }

    /**
     * Implemented as described in {@link IEntity}.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // No check is performed. Verification is only reported as unsupported, and only when a
        // status object is given.
        if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType"));
        }
    }
}
