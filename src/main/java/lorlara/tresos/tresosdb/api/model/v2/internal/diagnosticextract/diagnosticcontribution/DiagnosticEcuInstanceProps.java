/*
 * Persists and models a diagnostic ECU-instance-properties element. Its six scalar attributes go
 * into rows of the shared table DIA2_DiagnosticCommonElement, tagged with DB_DISCRIMINATOR_VALUE,
 * and its many-valued ecuInstance reference goes into link rows of
 * REF2_DiagnosticEcuInstanceProps_ecuInstance. Static class-load methods run a prepared query and
 * use each row's discriminator to build instances by reflection, or to reuse cached ones. The
 * instance's dbLoad reads attribute columns by position, and dbSave inserts or updates the row and
 * then writes link rows. Each attribute setter calls dbSave, so a persistent object writes every
 * change at once. Links are loaded lazily for all instances of the type together, and
 * m_dbIsSetEcuInstances records which links already exist in the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.DiagnosticObdSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Internal Implementation of the TresosDB API (v2)
 * 
 * @see IDiagnosticEcuInstanceProps
 */
public class DiagnosticEcuInstanceProps extends AbstractDiagnosticCommonElement
        implements
        IPersistentEntity,
        IIdentifiableClassEntity,
        IDiagnosticEcuInstanceProps,
        IConstants,
        IModelElementNames
{
    /**
     * Validity flags for the two primitive attributes, which cannot be null: bit 0x1 marks
     * dtcStatusAvailabilityMask as set and bit 0x2 marks sendRespPendOnTransToBoot. For example,
     * after both setters run the mask is 0x3, and setDtcStatusAvailabilityMaskInvalid turns it
     * into 0x2.
     */
    private long m_validMask = 0;
    
    /**
     * Builds a transient element with a fresh random UUID and no short name. newInstance uses this
     * constructor. The object is written to a database only after an explicit dbSave(tresosDB).
     */
    protected DiagnosticEcuInstanceProps()
    {
        this.setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects a null or empty short name through Assert before anything is set, then assigns a
     * fresh random UUID. The object stays transient until it is saved into a database.
     */
    public DiagnosticEcuInstanceProps(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface type rather than this implementation class, so callers compare
     * against IDiagnosticEcuInstanceProps.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IDiagnosticEcuInstanceProps.class;
    }
    
    /* Discriminator value of the entity in the DB */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEcuInstanceProps.class);

    /* Single-Valued attributes */

    protected long                  m_dtcStatusAvailabilityMask;                         // DIA2:DiagnosticEcuInstancePropsClass/DiagnosticCommonElement::dtcStatusAvailabilityMask<long>
    
    /**
     * Unset is represented by null here instead of a bit in m_validMask, so isObdSupportValid is a
     * null check and setObdSupport(null) has the same effect as setObdSupportInvalid.
     */
    protected DiagnosticObdSupportEnum                    m_obdSupport;
    

    /**
     * Meaningful only while bit 0x2 of m_validMask is set; otherwise it holds the last value or
     * the default false, and that value is saved as SQL NULL.
     */
    protected boolean               m_sendRespPendOnTransToBoot;                       // DIA2:DiagnosticEcuInstancePropsClass/DiagnosticCommonElement::sendRespPendOnTransToBoot<boolean>
    
    /**
     * Load an entity from the DB by its id.
     * 
     * @deprecated
     */
    @Deprecated
    public DiagnosticEcuInstanceProps(TresosDB tresosDB, long id)
    {
        // Reflective loading in dbClassLoadCreateClassDiagnosticEcuInstanceProps looks up this
        // (TresosDB, long) signature. Both fields must be assigned before dbLoad, which throws if
        // the id is negative or the database is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // With no result set given, dbLoad runs its own single-row query for this id.
        dbLoad();
    }

    /**
     * Reflection target used when attributes are preloaded. The result set must already be
     * positioned on this entity's row, and its columns must follow the order of attributes,
     * starting at column 3.
     */
    @Deprecated
    public DiagnosticEcuInstanceProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, so the superclass logic runs only on a real
     * switch of database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // ignore
        if (m_tresosDB == tresosDB)
            return;
        
        super.dbSetTresosDB(tresosDB);
    }

    /*-------------------------------------------------------------------------
     * DB Interface
     *-----------------------------------------------------------------------*/
    public static LinkedHashSet<IDiagnosticEcuInstanceProps> dbClassLoadDiagnosticEcuInstanceProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // retrieve the statement for all entities
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are kept in the accessor under a name: the statement is built on
        // first use and reused after that. This one selects the id and type columns of every row
        // in the shared table. Rows of other types are dropped later by the discriminator check.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_selectIds");
        if (selectIds == null) 
        {
            selectIds = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_selectIds", accessor
                .createSelectIds(
                    "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }

        // Attributes are null here, so each instance is built with the (TresosDB, long)
        // constructor and then loads its own attributes.
        return dbClassLoadDiagnosticEcuInstanceProps(tresosDB, selectIds, null, recurse);
    }   

    public static IDiagnosticEcuInstanceProps dbClassLoadDiagnosticEcuInstanceProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // retrieve the statement for the entity with the given id
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other statements, this one is created anew on every call with
        // createPreparedStatement instead of being fetched from the accessor first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_selectClassById",
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try
        {
            // The id binds the statement's only parameter. If binding fails, the error is queued
            // and null is returned instead of an exception being thrown.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        // fetch the one and only value
        LinkedHashSet<IDiagnosticEcuInstanceProps> loadedClasses = dbClassLoadDiagnosticEcuInstanceProps(tresosDB, selectClassById, null, recurse);
        // Yields the single matching entity, or null when no row exists or the row belongs to a
        // type not assignable to this interface.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Variant that doesn't record referring ids; it passes null so the referring-column logic is
     * skipped.
     */
    public static LinkedHashSet<IDiagnosticEcuInstanceProps> dbClassLoadDiagnosticEcuInstanceProps(TresosDB tresosDB, 
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // delegate to the refering method
        return dbClassLoadDiagnosticEcuInstanceProps(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader that turns every row of the statement into an instance, in row order. When
     * referingIds is given, the last column of each row is taken as the id of a referring owner,
     * and a pair (owner id, entity) is recorded. dbLoadEcuInstance uses this to share out link
     * targets. Errors are queued on the database, and whatever was collected so far is returned.
     */
    public static LinkedHashSet<IDiagnosticEcuInstanceProps> dbClassLoadDiagnosticEcuInstanceProps(TresosDB tresosDB, 
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEcuInstanceProps>> referingIds)
    {
        LinkedHashSet<IDiagnosticEcuInstanceProps> classes = new LinkedHashSet<>();
        ResultSet result;
        int columns;
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The accessor lock keeps other threads from running statements on the same accessor
            // while this result set is read. It also covers the instance constructors that run per
            // row.
            synchronized (accessor)
            {
                // query the entities
                result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e1)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    // A failed query yields an empty set rather than an exception; callers detect
                    // failures through the queued error.
                    return classes;
                }

                // unable to query the entities
                if (result == null)
                {
                    return classes;
                }
  
                // get the preload columns-count 
                columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                // create the objects from the queried entities
                while (result.next())
                {
                    // create the object or fetch it from the cache
                    IDiagnosticEcuInstanceProps o = dbClassLoadCreateClassDiagnosticEcuInstanceProps(tresosDB, result, attributes);
                    // A row whose discriminator maps to no class, or to a class that is not an
                    // IDiagnosticEcuInstanceProps, comes back as null and is skipped.
                    if (o == null) continue;
                    classes.add(o);
                    
                    // add the object to the refering list, if refering is enabled
                    if (referingIds != null)
                    {
                        // columns equals the column count, so this reads the last column: with 9
                        // columns, for example, getLong(9) gives the owner id.
                        referingIds.add(new Pair<Long, IDiagnosticEcuInstanceProps>(Long.valueOf(result.getLong(columns)), o));
                    }    
                }
    
                // close our queried entities
                result.close();
            }

            // recurive load, now that the statement is closeable 
            if (recurse)
            {
                // Referenced entities are loaded only after the result set is closed and the lock
                // is released, because dbLoadReferenced issues queries of its own.
                for (IDiagnosticEcuInstanceProps o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            // return all loaded classes
            return classes;
        }
        catch (SQLException e)
        {
            // A SQLException part-way through the rows still returns the instances created before
            // it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }    
    
    /**
     * Same as the set loader, but keyed by short name. It delegates with referingIds set to null.
     */
    public static LinkedHashMap<String, IDiagnosticEcuInstanceProps> dbClassLoadIdentifiableDiagnosticEcuInstanceProps(TresosDB tresosDB, 
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // delegate to the refering method
        return dbClassLoadIdentifiableDiagnosticEcuInstanceProps(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Differs from the set loader only in collecting into a map keyed by short name.
     */
    public static LinkedHashMap<String, IDiagnosticEcuInstanceProps> dbClassLoadIdentifiableDiagnosticEcuInstanceProps(TresosDB tresosDB, 
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEcuInstanceProps>> referingIds)
    {
        LinkedHashMap<String, IDiagnosticEcuInstanceProps> classes = new LinkedHashMap<>();
        ResultSet result;
        int columns;
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            synchronized (accessor)
            {
                // query the entities
                result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e1)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }

                // unable to query the entities
                if (result == null)
                {
                    return classes;
                }
  
                // get the preload columns-count 
                columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                // create the objects from the queried entities
                while (result.next())
                {
                    // create the object or fetch it from the cache
                    IDiagnosticEcuInstanceProps o = dbClassLoadCreateClassDiagnosticEcuInstanceProps(tresosDB, result, attributes);
                    if (o == null) continue;
                    // When two rows share a short name, the later entity replaces the earlier
                    // value, and the map keeps the key at its first insertion position.
                    classes.put(o.getShortName(), o);
                    
                    // add the object to the refering list, if refering is enabled
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticEcuInstanceProps>(Long.valueOf(result.getLong(columns)), o));
                    }    
                }
    
                // close our queried entities
                result.close();
            }

            // recurive load, now that the statement is closeable 
            if (recurse)
            {
                for (IDiagnosticEcuInstanceProps o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            // return all loaded classes
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 must hold the row id and column 2 the discriminator. Both the id-only query and the
     * preload query keep this layout.
     */
    private static IDiagnosticEcuInstanceProps dbClassLoadCreateClassDiagnosticEcuInstanceProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // retrieve the id and the discriminator value
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // get the class which should be instanciated
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator to an implementation class. Subclasses are
            // accepted as well, since the check below uses isAssignableFrom.
            Class< ? > type = (Class< ? >) tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IDiagnosticEcuInstanceProps.class.isAssignableFrom(type))
                return null;

            // check if the instance has already been created
            IDiagnosticEcuInstanceProps o = (IDiagnosticEcuInstanceProps) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            // The entity cache is keyed by AbstractDiagnosticCommonElement and the id, so every
            // type stored in the shared table uses one key space. A cached instance is returned as
            // it is, without reading the row's attributes again.
            if (o == null)
            {
                try
                {
                    // Without a preload attribute list, the id-only constructor reloads the row.
                    // Otherwise the preload constructor reads the attributes from the current row
                    // of this same result set.
                    if (attributes == null)
                    {
                        // instantiate the class with the constructor for loading only the id
                        Constructor< ? > c = type.getConstructor(new Class< ? >[]
                        { TresosDB.class, long.class });
                        o = (IDiagnosticEcuInstanceProps) c.newInstance(new Object[]
                        { tresosDB, id });
                    }
                    else
                    {
                        // instantiate the class with the constructor for preloading attributes
                        Constructor< ? > c = type.getConstructor(new Class< ? >[]
                        { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDiagnosticEcuInstanceProps) c.newInstance(new Object[]
                        { tresosDB, id, result, attributes });
                    }

                    // cache the entity
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e3)
                {
                    // A missing constructor or a failing constructor is wrapped in an unchecked
                    // IllegalStateException; it is not queued like the SQL errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e3.getMessage(), e3);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            // A failure reading the id or discriminator is queued, and null is returned, so the
            // calling loop skips this row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    

    /**
     * Forces the method's own query path by passing neither a result set nor an attribute list.
     */
    @Override   
    public boolean dbLoad() throws TresosDBException
    {
        return this.dbLoad(null, null);
    }

    /**
     * Reads the six scalar attributes into this object. The values come either from a
     * caller-supplied row plus attribute list, or from a fresh query by m_dbId. It returns false,
     * with an error queued where applicable, when the row is missing, has another discriminator,
     * or cannot be read. It throws only when the id or the database is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // sanity checks
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        // retrieve the attributes
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // perform a filtered load over the database, if no attrs are set
            boolean ownQuery = false;
            // A result set without an attribute list, or the reverse, cannot be interpreted, so
            // either missing value leads to a private query.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_selectClassSingleAttributes");
                // The order of this array sets the column layout of the private query, and the
                // lookups below rely on it.
                String[] attrs = new String[] { "category", "uuid", "shortName", "dtcStatusAvailabilityMask", "obdSupport",    "sendRespPendOnTransToBoot" };
                try
                {
                    if (stmnt == null) stmnt = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_selectClassSingleAttributes", accessor.createSelectRowById(
                            "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    
                    // Replaces any attribute list the caller gave with the one matching the
                    // private query's columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id means nothing to load; this returns false without queuing
                    // an error.
                    if ((result == null) || !result.next()) return false;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // verify the discriminator of the row
            try
            {
                // Column 2 holds the row's type. A row of another type stored in the shared table
                // is refused with INVALID_TYPE.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try
            {
                // apply attributes
                m_dbLoop = true;
                int idx;
                // An attribute at list position i is read from column i+3, after the id and type
                // columns. For example, "category" at position 0 comes from column 3, and
                // "sendRespPendOnTransToBoot" at position 5 from column 8. Because m_dbLoop was
                // set just above, the dbSave inside each setter returns at once, so loading writes
                // nothing back.
                idx = attributes.indexOf("category") + 3;
                // A column whose metadata type is Types.NULL leaves the attribute marked invalid
                // instead of reading a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
                idx = attributes.indexOf("dtcStatusAvailabilityMask") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setDtcStatusAvailabilityMask(result.getLong(idx)); else setDtcStatusAvailabilityMaskInvalid();
                idx = attributes.indexOf("obdSupport") + 3;
                // The stored string is turned back into the enum with valueOf, which expects a
                // constant name and throws IllegalArgumentException for any other string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setObdSupport(DiagnosticObdSupportEnum.valueOf(result.getString(idx))); else setObdSupportInvalid();
                idx = attributes.indexOf("sendRespPendOnTransToBoot") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setSendRespPendOnTransToBoot(result.getBoolean(idx)); else setSendRespPendOnTransToBootInvalid();
                
                // Only the private query's result set is closed here. A result set passed in by
                // the caller stays open for the caller's row loop.
                if (ownQuery)
                    result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in the finally block so that later setter calls save again, even when a
                // column read failed.
                m_dbLoop = false;
            }
            
            // clear custom attributes cache
            m_customAttributes = null;
        }

        return true;
    }
    
    /**
     * Loads the links to the parent package and to the ECU instances without recursing into them.
     * The static loaders call this for each entity when recurse is true.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
        
        dbLoadEcuInstance(false);
        
    }
    
    /**
     * Does nothing for a transient object, so the setters' implicit saves have no effect until the
     * entity has been saved into a database. Passing null keeps the current database.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ((m_tresosDB != null) && (m_dbId >= 0))
            dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Entry point that makes the entity persistent in the given database, writing both the row and
     * its links.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Three modes: associations only (the entity must already be persistent), insert when m_dbId
     * is negative, and update otherwise. It joins a transaction that is already open or opens and
     * commits its own. An early return after a queued error skips the commit, and the finally
     * block then rolls back a transaction this call opened.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // ignore saves triggered while loading
        if (m_dbLoop)
        {
            // Set by dbLoad, so setter calls made while loading do not write the values back.
            return;
        }
        // An entity persisted in one database cannot be saved into another; it has to be deleted
        // from the first one beforehand.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs must be set
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            // At least one bit of DB_SAVE_BOTH must be set in refs, otherwise there is nothing to
            // save.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // loop check
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            // Saving into an explicit database when the entity is already persistent returns at
            // once, unless only associations are requested. Attribute updates go through dbSave(),
            // which passes null and so passes this check.
            return;
        }

        // use current tresosDB
        if(tresosDB == null)
        {
            // With no database given, the one the entity already belongs to is used.
            tresosDB = m_tresosDB;
        }
        else 
        {
            // An explicit database is adopted before the parent check and before the accessor is
            // looked up.
            m_tresosDB = tresosDB;
        }

        // the parent object need to be persistent
        IEntity parentEntity = (IEntity)this.modelGetParent();
        // A parent package must already belong to this database. An element without a package
        // passes the check.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        
        // use the database accessor to obtain prepared statements
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembered so that begin, commit and rollback happen only when this call opened the
        // transaction, which lets the save nest inside a caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // start a transaction for entity saving
            if (!hasTransaction) accessor.beginTransaction();
            
            // save the references only
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // make sure the entity is persistent
                if (m_dbId < 0)
                {
                    // Links refer to this row's id, so an association-only save of a transient
                    // entity is a state error.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                // Writes the package link first, then the ECU-instance links; with the entity
                // already persistent, only link rows change.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            }

            // entity addition
            else if (m_dbId < 0)
            {
                // On insert, the discriminator binds parameter 1 and the six attributes bind
                // parameters 2 to 7 in the same order as the load array. Attributes marked invalid
                // are written as typed SQL NULLs.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_insertSingleAttributes");
                
                try
                {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid",   "shortName", "dtcStatusAvailabilityMask", "obdSupport", "sendRespPendOnTransToBoot" }));
                    
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory()); else insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isUuidValid()) insertSingleAttributes.setString(3, getUuid()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isDtcStatusAvailabilityMaskValid()) insertSingleAttributes.setLong(5, getDtcStatusAvailabilityMask()); else insertSingleAttributes.setNull(5, Types.INTEGER);
                    if (isObdSupportValid()) insertSingleAttributes.setString(6, getObdSupport().toString()); else insertSingleAttributes.setNull(6, Types.VARCHAR);
                    if (isSendRespPendOnTransToBootValid()) insertSingleAttributes.setBoolean(7, getSendRespPendOnTransToBoot()); else insertSingleAttributes.setNull(7, Types.BOOLEAN);
                    
                    // Any affected-row count other than 1 is treated as a failed insert. m_dbId
                    // stays negative, so the entity remains transient.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        // This return skips the commit, and the finally block rolls back a
                        // transaction this call opened.
                        return;
                    }
                    
                    // Takes the generated id of the inserted row, which makes the entity
                    // persistent. The custom attributes, the cache entry and the link rows below
                    // all depend on this id.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes are saved only once the row id is known.
                dbSaveCustomAttributes();
                
                // cache the entity
                accessor.getPersistentEntityCache().addEntity(this);

                // propagate downwards

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // The links are written after the row exists, because each link row stores
                    // m_dbId as its owner.
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    
                    
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                }
            }

            // entity update
            else
            {
                
                // On update, every attribute is rewritten, not just the changed one. Parameters 1
                // to 7 match the insert, and parameter 8 selects the row by m_dbId.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_updateSingleAttributes");

                try
                {
                    // compile the prepared statement, if necessary
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_updateSingleAttributes", accessor.createUpdateRow(
                            "DIA2_DiagnosticCommonElement", "ID",  "DiagnosticCommonElement_Type", new String[] { "category", "uuid",   "shortName", "dtcStatusAvailabilityMask", "obdSupport", "sendRespPendOnTransToBoot" }));
                    
                    // update the attributes
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // As on insert, an attribute marked invalid is written as a typed NULL, so
                    // clearing an attribute also clears its column.
                    if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory()); else updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isUuidValid()) updateSingleAttributes.setString(3, getUuid()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isDtcStatusAvailabilityMaskValid()) updateSingleAttributes.setLong(5, getDtcStatusAvailabilityMask()); else updateSingleAttributes.setNull(5, Types.INTEGER);
                    if (isObdSupportValid()) updateSingleAttributes.setString(6, getObdSupport().toString()); else updateSingleAttributes.setNull(6, Types.VARCHAR);
                    if (isSendRespPendOnTransToBootValid()) updateSingleAttributes.setBoolean(7, getSendRespPendOnTransToBoot()); else updateSingleAttributes.setNull(7, Types.BOOLEAN);
                    
                    // update the attributes in the prepared statement
                    updateSingleAttributes.setLong(8, m_dbId);
                    // Anything other than one updated row counts as failure: for example, when the
                    // row was removed by someone else.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        // The message names the row id and table, so a stale m_dbId can be traced.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
            }
            
            // commit the transaction, if created
            if (!hasTransaction) accessor.commitTransaction();

        }
        catch (SQLException e)
        {
            // SQL failures from the transaction calls or from statement binding are queued, not
            // thrown; the finally block then rolls back when this call owns the transaction.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // rollback the transaction, if we have errors and created the transaction
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

    }

    /**
     * Removes the entity from the database in a fixed order: first the links, then the custom
     * attributes, then the scalar row. It then drops the entity from the cache and detaches it, so
     * the object can be used again as a transient element.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // an non-persistent element cannot be deleted
        if (!dbIsPersistent()) return;

        // Unsetting the links first removes every link row owned by this entity, before its own
        // row disappears.
        unsetAllEcuInstance();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the main row, after a second check, because
        // unsetting the package may already have deleted the entity.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // As in dbSave, a transaction is opened only if none is active, and it is committed
            // here or rolled back in the finally block.
            if (!hasTransaction) accessor.beginTransaction();
            
            // remove the single attributes
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_removeSingleAttributes");
                if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_removeSingleAttributes", 
                        accessor.deleteRowById("DIA2_DiagnosticCommonElement",  "ID"));
                
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so a row that is already gone still
                // counts as a successful delete.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e)
            {
                // The failure is queued, and execution goes on to the commit, the decaching and
                // the detaching.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            // commit the transaction, if created
            if (!hasTransaction) accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQL errors from binding or from the transaction calls are queued; the finally block
            // rolls back a transaction this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // rollback the transaction, if we have errors and created the transaction
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // decache the entity
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // With the database cleared and the id set to -1, the dbSave() called by any later setter
        // returns without writing.
        m_tresosDB = null;
        m_dbId = -1;

    }
    
    /**
     * Every instance uses the same factory singleton, which also supplies the model type for
     * custom attribute lookups.
     */
    @Override 
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }


    /* Multi-Valued references */


    private LinkedHashSet<IEcuInstance> m_ecuInstances = null;
    


    /* Getters/Setters for attributes */

    @Override
    public synchronized void setDtcStatusAvailabilityMask(long dtcStatusAvailabilityMask) throws TresosDBException
    {
        // Stores the value, sets validity bit 0x1 and then calls dbSave. On a persistent entity
        // this rewrites the whole row; on a transient one nothing is written.
        m_dtcStatusAvailabilityMask = dtcStatusAvailabilityMask;
        m_validMask |= 0x1L; 
        dbSave();
    }

    /**
     * Returns the raw field even when bit 0x1 is clear, so the result can be a stale value or 0.
     */
    @Override
    public synchronized long getDtcStatusAvailabilityMask()
    {
        return m_dtcStatusAvailabilityMask;
    }

    /**
     * Checked variant: it throws the invalid-query exception instead of returning a value that was
     * never set or was marked invalid.
     */
    @Override
    public synchronized long getValidDtcStatusAvailabilityMask() throws TresosDBException
    {
        if (!isDtcStatusAvailabilityMaskValid()) throw newInvalidQueryException("DtcStatusAvailabilityMask");
        return getDtcStatusAvailabilityMask();
    }
        
    /**
     * Tests only bit 0x1 of m_validMask; the field value is not involved.
     */
    @Override
    public synchronized boolean isDtcStatusAvailabilityMaskValid()
    {
        return (m_validMask & 0x1) == 0x1;
    }
    
    /**
     * Always reports the attribute as optional.
     */
    @Override
    public synchronized boolean isDtcStatusAvailabilityMaskOptional()
    {
        return true;
    }
    
    /**
     * Clears bit 0x1 but keeps the field's value; the save then writes SQL NULL for this column.
     */
    @Override
    public synchronized void setDtcStatusAvailabilityMaskInvalid() throws TresosDBException
    {
        m_validMask &= ~0x1L;
        dbSave();
    }

        
    /**
     * Storing null here marks the attribute as unset, the same as setObdSupportInvalid; a non-null
     * value marks it set.
     */
    @Override
    public synchronized void setObdSupport(DiagnosticObdSupportEnum obdSupport) throws TresosDBException
    {
        m_obdSupport = obdSupport;
        dbSave();
    }

    /**
     * May return null when the attribute is unset.
     */
    @Override
    public synchronized DiagnosticObdSupportEnum getObdSupport()
    {
        return m_obdSupport;
    }

    /**
     * Throws the invalid-query exception rather than returning null.
     */
    @Override
    public synchronized DiagnosticObdSupportEnum getValidObdSupport() throws TresosDBException
    {
        if (!isObdSupportValid()) throw newInvalidQueryException("ObdSupport");
        return getObdSupport();
    }
        
    /**
     * Validity of this attribute follows from the field alone, since there is no mask bit for it.
     */
    @Override
    public synchronized boolean isObdSupportValid()
    {
        return m_obdSupport != null;
    }
    
    /**
     * Always reports the attribute as optional.
     */
    @Override
    public synchronized boolean isObdSupportOptional()
    {
        return true;
    }
    
    /**
     * Nulling the field is the whole invalidation; the following save writes SQL NULL.
     */
    @Override
    public synchronized void setObdSupportInvalid() throws TresosDBException
    {
        m_obdSupport = null;
        dbSave();
    }

    /**
     * Stores the value, sets validity bit 0x2 and then calls dbSave, which has effect only on a
     * persistent entity.
     */
    @Override
    public synchronized void setSendRespPendOnTransToBoot(boolean sendRespPendOnTransToBoot) throws TresosDBException
    {
        m_sendRespPendOnTransToBoot = sendRespPendOnTransToBoot;
        m_validMask |= 0x2L; 
        dbSave();
    }

    /**
     * Returns the raw field even when bit 0x2 is clear, which then yields the last value or false.
     */
    @Override
    public synchronized boolean getSendRespPendOnTransToBoot()
    {
        return m_sendRespPendOnTransToBoot;
    }

    /**
     * Checked variant: it throws instead of returning a value that was never set.
     */
    @Override
    public synchronized boolean getValidSendRespPendOnTransToBoot() throws TresosDBException
    {
        if (!isSendRespPendOnTransToBootValid()) throw newInvalidQueryException("SendRespPendOnTransToBoot");
        return getSendRespPendOnTransToBoot();
    }
        
    /**
     * Tests only bit 0x2 of m_validMask.
     */
    @Override
    public synchronized boolean isSendRespPendOnTransToBootValid()
    {
        return (m_validMask & 0x2) == 0x2;
    }
    
    /**
     * Always reports the attribute as optional.
     */
    @Override
    public synchronized boolean isSendRespPendOnTransToBootOptional()
    {
        return true;
    }
    
    /**
     * Clears bit 0x2 and saves, which stores SQL NULL while the field keeps its last value.
     */
    @Override
    public synchronized void setSendRespPendOnTransToBootInvalid() throws TresosDBException
    {
        m_validMask &= ~0x2L;
        dbSave();
    }

    /* Getters/Setters for references */
    
    
    protected void setEcuInstances_(Set<IEcuInstance> ecuInstances)
    {
        // Replaces the whole reference set: it removes every current member, then adds each new
        // one, so link rows are deleted and inserted one at a time. The copy into an ArrayList is
        // needed because removeEcuInstance changes the set that getEcuInstances views.
        Set<? extends IEcuInstance> entities = getEcuInstances();
        if (entities!= null)
        {
            for (IEcuInstance entity : new ArrayList<IEcuInstance>(entities))
            {
                removeEcuInstance(entity);
            }
        }
        
        // A null argument leaves the set empty after the removals.
        if (ecuInstances!= null)
        {
            for (IEcuInstance entity : ecuInstances)
            {
                addEcuInstance(entity);
            }
        }
    }
    
    /**
     * Hands out the live internal set, not a read-only view. Changes made through it skip the add
     * and remove methods, and so they write no link rows.
     */
    protected LinkedHashSet<EcuInstance> getEcuInstances_()
    {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return (LinkedHashSet<EcuInstance>) (Object) m_ecuInstances;
    }
    
    /**
     * Adds a link in memory and, when both sides are persistent, in the database. Adding an entity
     * that is already present changes nothing.
     */
    @Override   
    public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
    {
        // A null reference is rejected through Assert.
        Assert.assertNotNull("ecuInstance", ecuInstance);

        // The links are loaded first, so the duplicate check compares against the stored state and
        // not against an empty set.
        dbLoadEcuInstance(false);
        if (m_ecuInstances.contains(ecuInstance))
        {
            return;
        }
        // The database check runs before the set changes, so a rejected add leaves the set
        // untouched.
        checkAddEcuInstance(ecuInstance);
        m_ecuInstances.add(ecuInstance);
        // The link row is written only if this entity is persistent. A persistent owner with a
        // transient target throws inside this call after the target is already in the set.
        dbSetEcuInstance(ecuInstance);
    }
     
    /**
     * Both entities must be bound to databases, and to different ones, for the add to be rejected;
     * a transient entity on either side passes.
     */
    private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
    {
        if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Removes a link in memory and, when recorded, in the database. Removing an absent entity
     * changes nothing.
     */
    @Override
    public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
    {
        Assert.assertNotNull("ecuInstance", ecuInstance);

        dbLoadEcuInstance(false);
        // Absence is checked after loading, so removing an entity that is linked only in the
        // database still finds it.
        if (!m_ecuInstances.contains(ecuInstance))
        {
            return;
        }
        m_ecuInstances.remove(ecuInstance);
        // Deletes the link row only if m_dbIsSetEcuInstances records it. The record is cleared
        // either way.
        dbUnsetEcuInstance(ecuInstance);
    }
    
    /**
     * Drops every ECU-instance link of this entity. All link rows with this owner id are deleted,
     * and the in-memory set is reset to null. If the type's links are flagged as loaded, the next
     * access then starts from an empty set instead of reloading.
     */
    protected void unsetAllEcuInstance() throws TresosDBException
    {
        // cache our current instances for db unsetting
        Set<? extends IEcuInstance> ecuInstances = m_ecuInstances;

        // clear our "cache"
        m_ecuInstances = null;

        // delete all references for this class in the db
        dbUnsetEcuInstance(ecuInstances);
    }
         
    /**
     * Returns a read-only view over the loaded set, after first purging targets that are no longer
     * persistent.
     */
    @Override
    public Set<? extends IEcuInstance> getEcuInstances() throws TresosDBException
    {
        dbLoadEcuInstance(false);
        checkEcuInstance();
        return Collections.unmodifiableSet(m_ecuInstances);
    }
    
    /**
     * Purges targets that have lost their persistence, for example ECU instances deleted
     * elsewhere. They are collected first and removed afterwards, so the set is not changed while
     * it is iterated. On a transient owner nothing is checked.
     */
    private void checkEcuInstance() throws TresosDBException
    {
        if (dbIsPersistent())
        {
            Set<IEcuInstance> dangling = null;
            for (IEcuInstance ecuInstance : m_ecuInstances)
            {
                if (!ecuInstance.dbIsPersistent())
                {
                    if (dangling == null)
                        dangling = new HashSet<>();

                    dangling.add(ecuInstance);
                }
            }

            if (dangling != null)
            {
                m_ecuInstances.removeAll(dangling);
                // Removes the dangling link rows in the database and takes them out of the record
                // of written links.
                dbUnsetEcuInstances_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isEcuInstanceOptional()
    {
        return true;
    }

    
    /**
     * The two-argument form also takes a save mode.
     */
    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
    {
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }
    /**
     * Targets whose link row this object has written or loaded. It prevents duplicate inserts and
     * limits single deletes to rows known to exist.
     */
    private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<>(4);
    /**
     * Inserts one link row (owner id, target id), unless it is already recorded. A transient owner
     * makes this do nothing. A transient target throws a state error rather than queuing one,
     * because the link could not name it.
     */
    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
    {
        // do nothing, if we are not part of the database
        if (!dbIsPersistent()) return;
        
        // Writing is done under the accessor lock, like every other statement use on this
        // accessor.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // The target must already have a row id, since the link row stores it.
            if (!ecuInstance.dbIsPersistent())
            {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEcuInstanceProps", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));
            }
    
            // skip, if we have already set this in the database
            if (!m_dbIsSetEcuInstances.contains(ecuInstance))
            {
                // set the reference, preparing the statement if necessary
                long otherId = ecuInstance.dbGetId();
                // The prepared insert is reused across all instances; its two parameters are the
                // owner id and the target id.
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_dbSetEcuInstance");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_dbSetEcuInstance",
                                accessor.createInsertRow("REF2_DiagnosticEcuInstanceProps_ecuInstance", null, new String[]{"ID",                                      "DiagnosticEcuInstanceProps_EcuInstance_ID"}));
                    
                    // Binds the owner id first, then the target id, following the column order
                    // given at creation.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    
                    // commit (or queue) the update
                    dbExecuteUpdate(query);
                    
                    // set that we have set this reference in the database 
                    m_dbIsSetEcuInstances.add(ecuInstance);
                }
                catch (SQLException e)
                {
                    // On failure the link is not recorded, so a later dbSaveEcuInstance tries to
                    // insert it again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    // Errors raised inside the accessor are queued in the same way as SQL errors.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    /**
     * Deletes the one link row for (owner id, target id), but only when both sides are persistent
     * and the link is recorded as written. The record is cleared in every case, even when no row
     * was deleted.
     */
    private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
    {
        // unset the reference (if it is set)
        if (dbIsPersistent() && ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The delete statement matches on both the owner column and the target column, so
                // other links of the same owner survive.
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_dbUnSetEcuInstance");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_dbUnSetEcuInstance", 
                            accessor.deleteRowById2("REF2_DiagnosticEcuInstanceProps_ecuInstance",  "ID",   "DiagnosticEcuInstanceProps_EcuInstance_ID")); 

                    // The parameters are bound in the same order as the columns given to
                    // deleteRowById2: owner id first, then target id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, ecuInstance.dbGetId());
        
                    dbExecuteUpdate(query);
        
                }
                catch (SQLException e)
                {
                    // A failed delete is queued, and the record is still cleared below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    // Accessor errors are queued the same way.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        
        // remove the item from our list
        m_dbIsSetEcuInstances.remove(ecuInstance);
    }
    /**
     * Removes link rows whose targets are gone. The delete is bound only to this owner's id and is
     * built against the ID column of SYS2_EcuInstance, so it is driven by a lookup in that table,
     * not by the ids in dangling. The in-memory record is then cleared for exactly the entities
     * passed in.
     */
    private void dbUnsetEcuInstances_Dangling(Set<IEcuInstance> dangling)
    {
        // remove all dangling classes from the current set
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // unset the dangling references in the db
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_dbUnSetEcuInstances_Dangling");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_dbUnSetEcuInstances_Dangling", 
                            accessor.deleteRowByExclusionSelect(
                                "REF2_DiagnosticEcuInstanceProps_ecuInstance", 
                                "ID",
                                "DiagnosticEcuInstanceProps_EcuInstance_ID",
                                "SYS2_EcuInstance",
                                "ID")); 
    
                    // Only the owner id is bound; which targets are removed follows from the
                    // statement's lookup.
                    query.setLong(1, m_dbId);
        
                    dbExecuteUpdate(query);
        
                }
                catch (SQLException e)
                {
                    // Errors are queued, and the record is still cleared afterwards.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    // Accessor errors are queued in the same way as SQL errors.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // Always runs, even for a transient owner or after a failed delete.
        m_dbIsSetEcuInstances.removeAll(dangling);
    }
    /**
     * Deletes every link row owned by this entity, matched by owner id alone, then drops the given
     * entities from the record. ecuInstances may be null when the set was never loaded; then only
     * the database rows are removed.
     */
    private void dbUnsetEcuInstance(Set< ? extends IEcuInstance> ecuInstances)
    {
        // unset all references (if set)
        if (dbIsPersistent())
        {

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            // This statement matches on the owner column alone, unlike the single-link delete.
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_dbUnSetAllEcuInstance");
            try
            {
                if (query == null)
                    query = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_dbUnSetAllEcuInstance", 
                        accessor.deleteRowById("REF2_DiagnosticEcuInstanceProps_ecuInstance",  "ID")); 
    
                // Only the owner id is bound, so all its links go regardless of which ones were
                // recorded.
                query.setLong(1, m_dbId);
    
                // commit (or queue) the removing of the reference
                dbExecuteUpdate(query);
    
            }
            catch (SQLException e)
            {
                // Errors are queued; the record is still cleared afterwards.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        }        
  
        // remove all cached items
        if (ecuInstances != null)
        {
            // Only the entities passed in are dropped from the record; entries for others stay.
            for (IEcuInstance ecuInstance : ecuInstances)
            {
                m_dbIsSetEcuInstances.remove(ecuInstance);
            }
        }        
    }
    
    /**
     * Loads the ECU-instance links for all instances of this type at once, then flags the type as
     * loaded in the cache. One join query returns each target with its owner id, and each pair
     * goes into that owner's set. For example, link rows 10→55, 11→55 and 10→56 give entity 10 the
     * set {55, 56} and entity 11 the set {55}.
     */
    protected void dbLoadEcuInstance(boolean recurse)
    {
        // perform only for persistent object
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor)
            {
                // Once the (type, 3) flag is set in the cache, a non-recursive call only makes
                // sure the set exists. A recursive call resets this instance's set and runs the
                // query again.
                if (cache.isLoaded(dbGetType(), 3))
                {
                    if (!recurse)
                    {
                        if (m_ecuInstances == null)
                            m_ecuInstances = new LinkedHashSet<>();
                        return;
                    }
                    
                    m_ecuInstances = null;
                }
                
                // Attributes preloaded for each EcuInstance, in the column order that the join
                // statement and the EcuInstance loader both rely on.
                List<String> dbLoadAttributesEcuInstance = Arrays.asList( new String[] { "category", "uuid",                               "shortName", "wakeUpOverBusSupported", "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest" });
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEcuInstanceProps_dbLoadEcuInstance");

                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("DiagnosticEcuInstanceProps_dbLoadEcuInstance",
                                accessor.createSelectIdsFromJoin( "SYS2_EcuInstance", "ID", null, "REF2_DiagnosticEcuInstanceProps_ecuInstance", "ID", "DiagnosticEcuInstanceProps_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
    
                    // execute and load the query
                    List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<>();
                    // Builds or reuses every linked EcuInstance. referencedIds receives (owner id,
                    // target) pairs taken from the last column of each row.
                    EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
                    
                    // load all referenced items
                    boolean classesLoaded = false;
                    for (Pair<Long, IEcuInstance> referencedId : referencedIds)
                    {
                        // if the entity is not in the cache, the referenced classes has not been queried
                        // we have to query all referenced classes and re-try our cache query
                        long id = ((Long)referencedId.getFirst()).longValue();
                        // Owners are found in the entity cache by type and id, which covers owners
                        // other than this one.
                        IDiagnosticEcuInstanceProps other = (IDiagnosticEcuInstanceProps)cache.getEntity(dbGetType(),id);
                        // On the first cache miss, every entity of this type is loaded once into
                        // the cache, and the lookup is retried. classesLoaded ensures the full
                        // load happens at most once per call.
                        if (other == null && !classesLoaded)
                        {
                            dbClassLoadDiagnosticEcuInstanceProps(m_tresosDB, false);
                            classesLoaded = true;
                            other = (IDiagnosticEcuInstanceProps)cache.getEntity(dbGetType(),id);
                        }
    
                        // if the entity has now been found (cached from recurse query), it will be
                        // added to the attribute list
                        if (other != null)
                        {
                            // The owner's set is created on demand. The target also goes into the
                            // owner's record of written links, since its link row already exists.
                            if (((DiagnosticEcuInstanceProps)other).m_ecuInstances == null)
                            {
                                ((DiagnosticEcuInstanceProps)other).m_ecuInstances = new LinkedHashSet<>();
                            }
                            ((DiagnosticEcuInstanceProps)other).m_ecuInstances.add(referencedId.getLast());
                            ((DiagnosticEcuInstanceProps)other).m_dbIsSetEcuInstances.add(referencedId.getLast());
                        }
                    }
                        
                    // mark loaded attributes
                    cache.setLoaded(dbGetType(), 3);
                }
                catch (TresosDBException e)
                {
                    // The loaded flag is not set on failure, so the next access runs the query
                    // again; the set still ends up non-null below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // sanity-initialization for "0"-references
        if (m_ecuInstances == null) m_ecuInstances = new LinkedHashSet<>();
    }
    

    
    /**
     * Writes a link row for every target not yet recorded. A null set is replaced by an empty one,
     * so nothing is written in that case. Nothing happens for a transient entity.
     */
    protected void dbSaveEcuInstance(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_ecuInstances != null)
            {

        
                // save all referenced items
                for (IEcuInstance o : m_ecuInstances)
                {

                    // Targets already in m_dbIsSetEcuInstances are skipped inside
                    // dbSetEcuInstance, so saving twice inserts nothing twice.
                    dbSetEcuInstance(o, ref);
                }
            }
            else
            {
                m_ecuInstances = new LinkedHashSet<>();
            }
        }
    }
    
    

    /*-------------------------------------------------------------------------
     * Model Interface
     *-----------------------------------------------------------------------*/
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Declares which types may contain this element. modelGetParent resolves only the package.
        return Arrays.asList(new Class[] { IARPackage.class,IAUTOSAR.class });
    }

    /**
     * Returns the owning package, or null when there is none; this is also the parent that dbSave
     * requires to be in the same database.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        parent = (IClassEntity) this.getARPackage();
        if(parent != null) return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // True exactly when modelGetParent finds a package.
        return modelGetParent() != null;
    }

    /**
     * Creates a blank transient element with a new random UUID, using the no-argument constructor.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new DiagnosticEcuInstanceProps();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {

        // Returns null for any entity passed in.
        return null;
    }

    /**
     * This element has no child containment.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        // The name list is empty and immutable, matching the lack of children.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Always an empty but mutable list.
        List<IClassEntity> results = new LinkedList<>();


        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // Returns an empty list for any name, including unknown ones, unlike the other child
        // methods, which throw.
        return new LinkedList<>();
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // No child names exist, so any name is rejected with CODE_INVALID_TYPE.
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Every name is rejected, as in modelAddChild.
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Any name throws, since no child kinds are declared.
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Any name throws.
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Any name throws.
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Lazily built, unmodifiable list shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Any name throws, because no child types exist.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first call, then the same unmodifiable list is returned.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
            "ecuInstance",  });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * The flat reference list consists of the ECU instances alone, after dangling targets have
     * been purged.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();

        // The raw-collection cast lets the IEcuInstance elements be added as IClassEntity without
        // a copy per element.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // A fresh list is returned, so callers may change it without affecting the link set.
        List<IClassEntity> results = new LinkedList<>();
        switch (name)
        {

            // The only reference name; it yields the purged, loaded targets.
            case "ecuInstance":

                results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuInstances());
                break;

            default:
                // An unknown name throws rather than returning an empty list.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {

            // Always reports the ecuInstance reference as splittable.
            case "ecuInstance":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {


            // Always reports the ecuInstance reference as an AUTOSAR-origin reference.
            case "ecuInstance":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {

            // The backing set keeps insertion order, but the reference is still reported as
            // unordered.
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override 
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {

            case "ecuInstance":
                // Checks the type before casting, so a wrong object gives CODE_INVALID_TYPE
                // instead of a ClassCastException.
                if (!(ref instanceof IEcuInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
                addEcuInstance((IEcuInstance)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {

            case "ecuInstance":
                // Same type check as for adding; removing an entity that is not linked then
                // changes nothing.
                if (!(ref instanceof IEcuInstance)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
                removeEcuInstance((IEcuInstance)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {

            // A many-valued reference.
            case "ecuInstance":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
   
    /**
     * Lazily built, unmodifiable list shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {

            // The declared target type is the interface, matching the check in modelAddReference.
            case "ecuInstance":
                return IEcuInstance.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Uses the same order as the database column arrays and modelGetAttributes.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
             "category", "uuid", "shortName", "dtcStatusAvailabilityMask", "obdSupport", "sendRespPendOnTransToBoot",  });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // A single-element list when the attribute is valid, and an empty one when it is not.
        // Unknown names throw.
        List<Object> results = new LinkedList<>();
        switch (name)
        {


            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;

            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;

            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;

            case "dtcStatusAvailabilityMask":
                // The primitive long is boxed into a Long.
                if (isDtcStatusAvailabilityMaskValid()) results.add(getDtcStatusAvailabilityMask());
                break;

            case "obdSupport":
                if (isObdSupportValid()) results.add(getObdSupport());
                break;

            case "sendRespPendOnTransToBoot":
                if (isSendRespPendOnTransToBootValid()) results.add(getSendRespPendOnTransToBoot());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are left out, so positions shift: with category unset, for example,
        // the UUID comes first.
        List<Object> results = new LinkedList<>();

        if (isCategoryValid()) results.add(getCategory());
 
        if (isUuidValid()) results.add(getUuid());
 
        if (isShortNameValid()) results.add(getShortName());
 
        if (isDtcStatusAvailabilityMaskValid()) results.add(getDtcStatusAvailabilityMask());
 
        if (isObdSupportValid()) results.add(getObdSupport());
 
        if (isSendRespPendOnTransToBootValid()) results.add(getSendRespPendOnTransToBoot());
 
        return results;
    }
    
    @Override 
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {

            // Each value is cast to the attribute's type, and a wrong type raises
            // ClassCastException.
            case "category":
                setCategory((java.lang.String)value);
                break;
            case "uuid":
                setUuid((java.lang.String)value);
                break;
            case "shortName":
                setShortName((java.lang.String)value);
                break;
            case "dtcStatusAvailabilityMask":
                // The value must be a Long: an Integer fails the cast, and a null fails when it is
                // unboxed.
                setDtcStatusAvailabilityMask((java.lang.Long)value);
                break;
            // A null value here marks obdSupport as unset.
            case "obdSupport":
                setObdSupport((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.DiagnosticObdSupportEnum)value);
                break;
            case "sendRespPendOnTransToBoot":
                // Requires a non-null Boolean because of the unboxing.
                setSendRespPendOnTransToBoot((java.lang.Boolean)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value is ignored. Each single-valued attribute is simply marked invalid, and the
        // change is saved through its setter.
        switch (name)
        {

            case "category":
                setCategoryInvalid();
                break;

            case "uuid":
                setUuidInvalid();
                break;

            case "shortName":
                setShortNameInvalid();
                break;

            case "dtcStatusAvailabilityMask":
                setDtcStatusAvailabilityMaskInvalid();
                break;

            case "obdSupport":
                setObdSupportInvalid();
                break;

            case "sendRespPendOnTransToBoot":
                setSendRespPendOnTransToBootInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All six attributes are single-valued; unknown names throw.
        switch(name)
        {

            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "dtcStatusAvailabilityMask":
                return true;
            case "obdSupport":
                return true;
            case "sendRespPendOnTransToBoot":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reports primitive classes for the mask and the flag, while modelAddAttribute expects boxed
     * Long and Boolean values.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {


            case "category":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
            case "dtcStatusAvailabilityMask":
                return long.class;
            case "obdSupport":
                return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.DiagnosticObdSupportEnum.class;
            case "sendRespPendOnTransToBoot":
                return boolean.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }   
    
    /*-------------------------------------------------------------------------
     * VERIFIER Interface
     *-----------------------------------------------------------------------*/
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier subclasses can check this type. They run the inherited checks
        // first and then the checks specific to this class.
        if (verifier instanceof AbstractVerifier)
        {
            // verify superclass as well
            super.verify(verifier, recursive, status);
            
            // verify this class
            ((AbstractVerifier)verifier).verifyDiagnosticEcuInstanceProps(this,status);
        }        
        else if (verifier == null)
        {
            // A missing verifier is reported as a status entry, and only when a status object is
            // supplied.
            if (status != null)
            {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticEcuInstanceProps"));
            }
        }
        else
        {
            // Any other verifier type is reported as incompatible, naming both classes.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticEcuInstanceProps"));
            }
        }
    }

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
	    // Custom attribute definitions are looked up by the factory's model type and the literal
	    // entity name, not by the class object.
	    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticEcuInstanceProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
	    // Looks up a single definition with the same model type and entity name; the attribute
	    // name selects the entry.
	    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"DiagnosticEcuInstanceProps", attributeName);
	}


}
