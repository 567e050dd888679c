/*
 * Stores one inter-runnable variable in the SWC_InterRunnableVariable table and exposes it to
 * generic model code that works by attribute, child and reference names. The four single
 * attributes (shortName, category, uuid, communicationApproach) live in the entity's own row;
 * dbSave inserts that row while m_dbId is negative and updates it afterwards. Four links are
 * resolved lazily: the initValue and type references as id columns in this row, the contained
 * swDataDefProps child whose row points back here, and the internalBehavior parent. Each link
 * loader fills the link for every cached instance at once and then marks its slot, 0 to 3, in the
 * shared PersistentEntityCache. Database work synchronizes on the shared DatabaseAccessor, reuses
 * prepared statements registered under fixed names, and queues most SQL failures on the TresosDB
 * instead of throwing them.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.CommunicationApproachType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

import java.sql.PreparedStatement;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementierung von {@link IInterRunnableVariable}
 *
 * @see IInterRunnableVariable
 */
@SuppressWarnings("all")
public class InterRunnableVariable extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IInterRunnableVariable, IConstants, IModelElementNames
{
    /**
     * interner Konstruktor zum anlegen neuer {@link InterRunnableVariable}
     * für interne Zwecke.
     */
    protected InterRunnableVariable() {
        // Gives the blank instance a fresh random UUID string, so an entity made through
        // newInstance already has a valid uuid before any save while its short name stays unset.
        this.setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Constructor.
     * 
     * @param shortName
     *            shortName
     */
    public InterRunnableVariable(final String shortName) {
        // Assert.assertNotEmpty rejects the name before anything is assigned, so an entity built
        // this way starts with a valid short name and a random uuid and is not yet bound to any
        // database.
        Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface type, whereas dbGetType below reports the implementation class
     * that the cache and the loaded flags in this class are keyed by.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IInterRunnableVariable.class;
    }
    
    /**
     * Used as the key in every PersistentEntityCache call in this class (getEntity, isLoaded,
     * setLoaded), so all instances share one entry space and one set of loaded flags per accessor.
     */
    @Override
    public Class<?> dbGetType()
    {
        return InterRunnableVariable.class;
    }
    
    /**
     * Constructor 
     * @param tresosDB the tresosDB
     * @param id the id
     */
    @Deprecated
    public InterRunnableVariable(TresosDB tresosDB, long id)
    {
        super();
        // Binds the object to an existing row by id and reads its four single attributes at once
        // through dbLoad(), which runs its own query; dbClassLoadCreateClassInterRunnableVariable
        // uses this path when no attribute list is given.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Constructor, initializes eager loaded attributes.
     * @param tresosDB the tresosDB
     * @param id the id
     * @param result the result set
     * @param attributes the list of valid attributes
     */
    @Deprecated
    public InterRunnableVariable(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Same binding, but the values come from the current row of a result set the caller is
        // iterating, so no second query is made; the caller keeps ownership of result and must
        // have positioned it on this id's row.
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning when the database is unchanged stops repeated propagation; otherwise the new
        // database, which is null when detaching, is passed down to the contained swDataDefProps
        // child so that owner and child stay in the same TresosDB.
        if (this.m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        if (m_swDataDefProps != null) ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads all {@link IInterRunnableVariable} objects.
     * @param tresosDB the  tresosDB
     * @param recurse the recursion flag
     * @return the loaded entities
     */
    public static java.util.LinkedHashSet< IInterRunnableVariable > dbClassLoadInterRunnableVariable(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement selecting every ID is built on first use and kept in the accessor under a
        // fixed name; the delegate is then called with no attribute list, so each entity not yet
        // cached is created through the constructor that queries its own row.
        PreparedStatement selectIds = accessor.getPreparedStatement("InterRunnableVariable_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("InterRunnableVariable_selectIds", accessor.createSelectIds("SWC_InterRunnableVariable", "ID", null, null));
        }
        return dbClassLoadInterRunnableVariable(tresosDB, selectIds, null, recurse);
    }
    
    public static IInterRunnableVariable dbClassLoadInterRunnableVariable(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows loader, this one registers a statement under
        // InterRunnableVariable_selectClassById on every call instead of first looking up one
        // already registered.
        PreparedStatement selectClassById = accessor.createPreparedStatement("InterRunnableVariable_selectClassById", accessor.createSelectRowById("SWC_InterRunnableVariable", "ID", null, null));
        try {
            // The id fills the statement's single placeholder; when binding fails the error is
            // queued and null is returned instead of an exception.
            selectClassById.setLong(1, id);
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        java.util.LinkedHashSet<IInterRunnableVariable> loadedClasses = dbClassLoadInterRunnableVariable(tresosDB, selectClassById, null, recurse);
        // An empty or null set means no row has this id and is reported as null; otherwise the
        // first entity of the ordered set is returned.
        return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
    }
    
    /**
     * Loads the given statement
     *
     * @param tresosDB
     *            the tresosDB
     * @param statement
     *            the statement
     * @param attributes
     *            the list of valid attributes
     * @param recurse
     *            the recursion flag
     * @return the loaded entities
     */
    public static java.util.LinkedHashSet< IInterRunnableVariable > dbClassLoadInterRunnableVariable(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
    {
        // Delegates with no referring-id list, so the query's last column is never read as a
        // referrer id.
        return dbClassLoadInterRunnableVariable(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads the given statement
     * @param tresosDB the tresosDB
     * @param statement the statement
     * @param attributes the list of valid attributes
     * @param recurse the recursion flag
     * @param referingIds the ids of the entities which reference the loaded entities 
     * @return the loaded entities
     */
    public static java.util.LinkedHashSet< IInterRunnableVariable > dbClassLoadInterRunnableVariable(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, IInterRunnableVariable>> referingIds)
    {
        // A LinkedHashSet keeps the rows in query order; because the cache hands back the same
        // instance for a repeated id, a repeated row adds nothing to the set.
        java.util.LinkedHashSet< IInterRunnableVariable > classes = new java.util.LinkedHashSet< IInterRunnableVariable >();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers running the query and reading every row, so code that also
            // synchronizes on the accessor cannot run the shared prepared statement or step the
            // result set meanwhile.
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    // A failed query becomes a queued FAILED_SELECT error and an empty set, so
                    // callers learn of failures from the TresosDB error queue, not from an
                    // exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // When referring ids are wanted, the referring entity's id is read from the last
                // column of each row; columns holds that index. For a result with 6 columns, every
                // pair takes its first value from getLong(6); otherwise columns stays -1 and is
                // never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IInterRunnableVariable o = dbClassLoadCreateClassInterRunnableVariable(tresosDB, result, attributes);
                    // A null comes back only when reading the id failed; that row is skipped and
                    // its error is already queued.
                    if (o == null) continue;
                    classes.add(o);
                    // Each pair holds the id of the referring entity and the loaded entity; the
                    // dbLoad link methods use these pairs to place the entity in the right owner's
                    // field.
                    if (referingIds != null) referingIds.add(new Pair<Long, IInterRunnableVariable>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Referenced objects are loaded only after the accessor lock is released, each link
            // loader taking the lock again by itself; dbLoadReferenced passes recurse false, so
            // this goes one level deep.
            if (recurse) {
                for (IInterRunnableVariable o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (java.sql.SQLException e) {
            // A failure while reading rows keeps the entities already added; the partly filled set
            // is returned with the error queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Loads the given statement and maps the loaded entities by their short name.
     *
     * @param tresosDB
     *            the tresosDB
     * @param statement
     *            the statement
     * @param attributes
     *            the list of valid attributes
     * @param recurse
     *            the recursion flag
     * @return the loaded entities
     */
    public static java.util.LinkedHashMap<String,  IInterRunnableVariable > dbClassLoadIdentifiableInterRunnableVariable(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
    {
        // Delegates with no referring-id list, like the set-returning overload.
        return dbClassLoadIdentifiableInterRunnableVariable(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Loads the given statement
     * @param tresosDB the tresosDB
     * @param statement the statement
     * @param attributes the list of valid attributes
     * @param recurse the recursion flag
     * @param referingIds the ids of the entities which reference the loaded entities 
     * @return the loaded entities
     */
    public static java.util.LinkedHashMap<String,  IInterRunnableVariable > dbClassLoadIdentifiableInterRunnableVariable(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, IInterRunnableVariable>> referingIds)
    {
        // Keyed by short name in row order. If two rows share a short name, the later entity
        // replaces the earlier value while the key keeps its first position, so the map can hold
        // fewer entries than the query returned rows.
        java.util.LinkedHashMap<String,  IInterRunnableVariable > classes = new java.util.LinkedHashMap<String,  IInterRunnableVariable >();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IInterRunnableVariable o = dbClassLoadCreateClassInterRunnableVariable(tresosDB, result, attributes);
                    if (o == null) continue;
                    // getShortName is null when the column was reported as NULL; LinkedHashMap
                    // accepts one null key, so all such entities collapse into a single entry.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IInterRunnableVariable>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Only the entities left in the map have their references loaded; one displaced by a
            // duplicate short name is skipped here.
            if (recurse) {
                for (IInterRunnableVariable o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Helper method to create a tresosDB entity and set the primary key.
     * @param tresosDB the tresosDB
     * @param result the result set
     * @param attributes the list of valid attributes
     * @return the cached or newly created entity, or null on SQL errors
     */
    private static IInterRunnableVariable dbClassLoadCreateClassInterRunnableVariable(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes)  throws TresosDBException
    {
        try {
            // Column 1 is read as the primary key; dbLoad reads the remaining columns at positions
            // derived from the attribute list.
            long id =  result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // An instance already cached is returned as it is, without re-reading its attributes
            // from this row, so each id maps to one shared object per accessor.
            IInterRunnableVariable o = (IInterRunnableVariable) accessor.getPersistentEntityCache().getEntity(InterRunnableVariable.class, id);
            if (o == null) {
                // With no attribute list the new entity queries its own row; with one it reads the
                // current row of result. It is added to the cache only after construction, so a
                // constructor that throws leaves no entry behind.
                if (attributes == null)
                    o = new InterRunnableVariable(tresosDB, id);
                else
                    o = new InterRunnableVariable(tresosDB, id, result, attributes);
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Returns false, without throwing, when the row is missing or the query fails.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Null parameters make the attribute loader run its own query.
        return dbLoad(null, null);
    }
    
    /**
     * Loads the single attributes from the database. If no result set and
     * attribute list are given, the row of this entity is queried; otherwise
     * the given result set is read at the columns named by the attributes.
     * This method is used internally and not intended for use at the API level.
     *
     * @param result the result set
     * @param attributes the list of valid attributes
     * @return true if the attributes were loaded
     *
     * @throws TresosDBException on errors.
     */
    public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException
    {
        // Both checks throw instead of queueing an error, because without an id or a database
        // there is no row to read; a negative m_dbId marks an entity that has never been saved.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Either parameter being null switches to a self-issued query. attrs then defines both
            // the selected columns and their positions, so a caller-supplied list must name the
            // columns in the same order as its result set.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("InterRunnableVariable_selectClassSingleAttributes");
                // The same four names, in the same order, form the column lists of the insert and
                // update in dbSave and the list returned by modelGetAttributeNames.
                String[] attrs = {"shortName", "category", "uuid", "communicationApproach"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("InterRunnableVariable_selectClassSingleAttributes", accessor.createSelectRowById("SWC_InterRunnableVariable", "ID", null, attrs));
                    }
                    attributes = java.util.Arrays.asList(attrs);
                    // After this entity's id is bound, result.next() must find its row; when no
                    // row matches, the method returns false and leaves every field as it was.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next()) return false;
                }
                catch(java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, dbSave returns at once, so setters such as
                // setCommunicationApproach that call dbSave do not write the loaded values
                // straight back, and setShortName skips the rename through the parent. The finally
                // block clears the flag on every exit.
                m_dbLoop = true;
                // Positions are offset by 2 because result columns are 1-based and column 1 holds
                // the ID. With the four attrs above, shortName at index 0 is read from column 2
                // and communicationApproach at index 3 from column 5; a name absent from
                // attributes gives indexOf -1, which is column 1.
                int idx = attributes.indexOf("shortName") + 2;
                // The test uses column metadata: when the driver reports the column type as
                // Types.NULL the attribute is marked invalid, otherwise its string value is
                // assigned.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                // The text is mapped back to the enum with valueOf, which matches by constant
                // name; dbSave stores getCommunicationApproach().toString(), so the round trip
                // holds as long as toString returns the name.
                idx = attributes.indexOf("communicationApproach") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCommunicationApproach(CommunicationApproachType.valueOf(result.getString(idx)));
                else
                    setCommunicationApproachInvalid();
                // Only a result set opened here is closed; a caller's result set stays open for
                // the caller's own row loop.
                if (ownQuery) result.close();
            }
            catch (java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // m_customAttributes is set to null after each successful load, still inside the
            // accessor lock.
            m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Loads all dependent objects.
     * This method is used internally and not intended for use at the API level.
     *
     * @throws TresosDBException on errors.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Each link is loaded with recurse false; once a link's slot is marked in the cache, the
        // call runs no query. The static loaders call this for every loaded entity when their
        // recurse flag is true.
        dbLoadInitValue(false);
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadInternalBehavior(false);
    }
    
    /**
     * Saves all data and dependent objects to the database, if this entity
     * is already persistent.
     *
     * @throws TresosDBException on errors.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Changes to an unsaved entity stay in memory here; the setters call this after each
        // change, and the first write happens only when dbSave is called with a target database.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Saves all data and dependent objects of this tresosDB to given target
     * tresosDB. If the tresosDB is null then the target tresosDB is this tresosDB.
     *
     * @throws TresosDBException on errors.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Passes both flag bits, so a first save inserts the row and then writes every link.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves all data and dependent objects of this tresosDB to the given target
     * tresosDB. If the tresosDB is null then the target tresosDB is this tresosDB. The
     * refs flags control how dependent objects are handled. If refs is 2, only
     * the references of an already persistent entity are saved again; otherwise
     * the single attributes are inserted or updated, and with flag 2 set the
     * references are saved as well.
     *
     * @param tresosDB the tresosDB
     * @param refs the reference handling flags
     * @throws TresosDBException on errors.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Saves triggered by setters while dbLoad is filling fields end here without writing
        // anything.
        if (this.m_dbLoop) return;
        // A persistent entity cannot be moved into another TresosDB by saving it there.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must carry at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // A target database given for an entity that is already persistent means it is saved there
        // already. Only refs == DB_SAVE_ASSOCIATIONS continues, to rewrite the references.
        if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // From here tresosDB is the target; a newly given target is also adopted by the entity, so
        // m_tresosDB changes before the row is inserted.
        if (tresosDB == null) tresosDB = this.m_tresosDB;
        else this.m_tresosDB = tresosDB;
        // The parent is resolved through getInternalBehavior and must already belong to the target
        // database; an entity without parent skips this check.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only when none is open. The finally block rolls back exactly one
        // that this call began and did not commit, so each early return after a queued error
        // discards the partial insert or update; inside a caller's transaction the caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // The association-only pass needs an existing row, because every link write
                // addresses this entity's id.
                if (this.m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            } else if (this.m_dbId < 0) {
                // Insert branch for a never-saved entity. Parameters 1 to 4 follow the column
                // order shortName, category, uuid, communicationApproach, and an invalid attribute
                // is bound as SQL NULL of type VARCHAR.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InterRunnableVariable_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("InterRunnableVariable_insertSingleAttributes", accessor.createInsertRow("SWC_InterRunnableVariable", null, new String[]{"shortName", "category", "uuid", "communicationApproach"}));
                    }
                    if (isShortNameValid())
                        insertSingleAttributes.setString(1, getShortName());
                    else
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    if (isCategoryValid())
                        insertSingleAttributes.setString(2, getCategory());
                    else
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isUuidValid())
                        insertSingleAttributes.setString(3, getUuid());
                    else
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isCommunicationApproachValid())
                        insertSingleAttributes.setString(4, getCommunicationApproach().toString());
                    else
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    // Exactly one inserted row is required; otherwise the error is queued, the
                    // method returns, m_dbId stays negative and the finally block rolls back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // queryId supplies the key of the row just inserted; from here the link
                    // helpers have an id to write.
                    this.m_dbId = accessor.queryId();
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry need the new id, so they come after it.
                // The child swDataDefProps is saved with DB_SAVE_ENTITY even when refs has no
                // association bit, because the contained child is stored together with its owner.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                // References to other entities are written only when the association bit is set;
                // dbSaveSwDataDefProps then runs again with DB_SAVE_ASSOCIATIONS, which saves the
                // already stored child once more in that mode.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveType(DB_SAVE_ASSOCIATIONS);
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update branch: the same four parameters are bound, then the row id as parameter
                // 5 for the WHERE clause; no link is written in this branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("InterRunnableVariable_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("InterRunnableVariable_updateSingleAttributes", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[]{"shortName", "category", "uuid", "communicationApproach"}));
                    }
                    if (isShortNameValid())
                        updateSingleAttributes.setString(1, getShortName());
                    else
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    if (isCategoryValid())
                        updateSingleAttributes.setString(2, getCategory());
                    else
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if (isUuidValid())
                        updateSingleAttributes.setString(3, getUuid());
                    else
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if (isCommunicationApproachValid())
                        updateSingleAttributes.setString(4, getCommunicationApproach().toString());
                    else
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    updateSingleAttributes.setLong(5, this.m_dbId);
                    // An update count other than 1, for example 0 when no row has this id, is
                    // queued as FAILED_UPDATE and the transaction begun here is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + this.m_dbId + " of SWC_InterRunnableVariable"));
                        return;
                    }
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e) {
            // SQL errors from binding parameters end here; the finally block then rolls back a
            // transaction this call began.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent()) return;
        // Links are cleared before the row goes: the child first, then both references, and the
        // parent last. Clearing the parent runs nonRecursiveSetInternalBehavior, whose
        // dbUnsetInternalBehavior calls dbDelete again, and that nested call deletes the row and
        // resets the id.
        unsetAllSwDataDefProps();
        unsetAllInitValue();
        unsetAllType();
        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attribute rows are deleted before the entity's own row.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InterRunnableVariable_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("InterRunnableVariable_removeSingleAttributes", accessor.deleteRowById("SWC_InterRunnableVariable", "ID"));
                }
                removeSingleAttributes.setLong(1, this.m_dbId);
                // The update count is not checked here, so deleting a row that is already gone
                // raises no error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Cache removal and the reset to a transient state happen even when the delete queued an
        // error, so afterwards the object behaves as never saved.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance returns the factory singleton, which also supplies the model type for the
        // custom attribute lookups below.
        return TresosDBFactory.getInstance();
    }
    
    /** 
     * communication approach
     */
    protected CommunicationApproachType m_communicationApproach;

// datamodel private fields
    private IValueSpecification m_initValue = null;
    /**
     * Contained child; its own row in CMN_SwDataDefProps carries this entity's id, and
     * dbSetTresosDB passes database changes down to it.
     */
    private ISwDataDefProps m_swDataDefProps = null;
    /**
     * Data type reference, stored as InterRunnableVariable_Type_ID in this entity's row and
     * tracked by m_dbIsSetType.
     */
    private IDatatype m_type = null;
    /**
     * Owning parent, loaded lazily; it is the parent modelGetParent resolves, and clearing it
     * deletes this entity from the database.
     */
    private IInternalBehavior m_internalBehavior = null;

// datamodel attributes

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setCommunicationApproach(CommunicationApproachType communicationApproach) throws TresosDBException
    {
        // The field changes first and dbSave then writes all four attributes of a persistent
        // entity; for an unsaved entity, or during dbLoad, only memory changes.
        m_communicationApproach = communicationApproach;
        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized CommunicationApproachType getCommunicationApproach()
    {
        return m_communicationApproach;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isCommunicationApproachValid()
    {
        // Valid means non-null; setCommunicationApproachInvalid stores null, which dbSave binds as
        // SQL NULL.
        return m_communicationApproach != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isCommunicationApproachOptional()
    {
        // Reported as mandatory, while a null value is still held in memory and written as SQL
        // NULL.
        return false;
    }

    /**
     * helper method to unset communicationApproach.
     *
     * @throws TresosDBException on error
     */
    @Override
    public synchronized void setCommunicationApproachInvalid() throws TresosDBException
    {
        m_communicationApproach = null;
        dbSave();
    }

// datamodel single reference

    /**
     * helper method to handle modelectElementNames
     *
     * @param initValue value
     */
    protected void setInitValue_(IValueSpecification initValue)
    {
        // Forwards to setInitValue, including its immediate database write for a persistent
        // entity.
        setInitValue(initValue);
    }

    /**
     * Returns the attribute initValue cast to an implementation type.
     * @return initValue
     */
    protected AbstractValueSpecification getInitValue_()
    {
        // Loads and checks the reference like getInitValue, then casts; a target that is not an
        // AbstractValueSpecification raises ClassCastException.
        this.dbLoadInitValue(false);
        this.checkInitValue();
        return (AbstractValueSpecification) m_initValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setInitValue(IValueSpecification initValue) throws TresosDBException
    {
        // The lazy load comes first so that the identity check compares against the stored
        // reference and m_dbIsSetInitValue reflects the database.
        this.dbLoadInitValue(false);
        if (this.m_initValue == initValue) return;
        this.checkSetInitValue(initValue);
        // The old link is cleared in the row before the new one is written; dbSetInitValue writes
        // only while m_dbIsSetInitValue is false, which dbUnsetInitValue ensures. Switching from
        // value A to value B writes NULL and then B's id.
        if (this.m_initValue != null) {
            dbUnsetInitValue(this.m_initValue);
        }
        this.m_initValue = initValue;
        if (this.m_initValue != null) {
            dbSetInitValue(this.m_initValue);
        }
    }

    private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException
    {
        // Null always passes, and so does a target or owner without database; only a target stored
        // in a different TresosDB is rejected.
        if (initValue == null) return;
        if (this.dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && this.dbGetTresosDB() != initValue.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * helper method to unset initValue.
     *
     * @throws TresosDBException on error
     */
    protected void unsetAllInitValue() throws TresosDBException
    {
        // dbDelete uses this to clear the reference column before the row is removed.
        setInitValue(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValueSpecification getInitValue() throws TresosDBException
    {
        this.dbLoadInitValue(false);
        this.checkInitValue();
        return this.m_initValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitValueValid() throws TresosDBException
    {
        this.dbLoadInitValue(false);
        this.checkInitValue();
        return this.m_initValue != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitValueOptional()
    {
        // initValue may stay unset, unlike type, which reports itself as mandatory.
        return true;
    }

    /**
     * helper method to remove invalid references.
     */
    private void checkInitValue() throws TresosDBException
    {
        // A target that no longer reports itself persistent is dropped through setInitValue(null),
        // which also writes NULL into the column when the link was recorded.
        if (dbIsPersistent() && this.m_initValue != null && !this.m_initValue.dbIsPersistent()) setInitValue(null);
    }

    private void dbSetInitValue(IValueSpecification  initValue) throws TresosDBException
    {
        dbSetInitValue(initValue, DB_SAVE_BOTH);
    }

    /**
     * True while this entity's InterRunnableVariable_InitValue_ID column is known to hold the
     * current target; set after a successful write or a lazy load, cleared by dbUnsetInitValue.
     */
    private boolean m_dbIsSetInitValue = false;

    private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException
    {
        // An owner that is not persistent writes nothing; the link is written later, when dbSave
        // reaches dbSaveInitValue.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // references are not saved to the tresosDB by default.
                if (!initValue.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InterRunnableVariable", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
                }
                // A link already recorded is not written again, so repeated association passes
                // cost no update.
                if (!m_dbIsSetInitValue) {
                    long otherId = initValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetInitValue");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InterRunnableVariable_dbSetInitValue", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[]{"InterRunnableVariable_InitValue_ID"}));
                        }
                        // Parameter 1 is the new column value and parameter 2 this row's id; the
                        // unset path uses the same named statement with NULL.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is set only after the update succeeded; a queued failure leaves
                        // it false, so the next save tries again.
                        m_dbIsSetInitValue = true;
                    }
                    catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetInitValue(IValueSpecification initValue)
    {
        if (dbIsPersistent() && m_dbIsSetInitValue) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetInitValue");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InterRunnableVariable_dbSetInitValue", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[]{"InterRunnableVariable_InitValue_ID"}));
                    }
                    // NULL is bound with type INTEGER for the id column.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Cleared even when nothing was written, so the next dbSetInitValue always attempts its
        // update.
        m_dbIsSetInitValue = false;
    }

    /**
     * Loads the initValue links of all InterRunnableVariable rows with one join query and hands
     * each loaded value to its owner in the cache; slot 0 then records this for the whole class.
     * recurse forces a reload and is passed on to the value loader.
     */
    protected void dbLoadInitValue(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of this class's loaded flags belongs to initValue; slots 1, 2 and 3 are
                // used by swDataDefProps, type and internalBehavior.
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                    java.util.List<String> dbLoadAttributesInitValue = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"});
                    PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadInitValue");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadInitValue", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_InterRunnableVariable", "ID", "InterRunnableVariable_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
                        }
                        java.util.List<Pair<Long, IValueSpecification>> referencedIds = new java.util.ArrayList<Pair<Long, IValueSpecification>>();
                        // Each loaded value comes back paired with the id of the variable that
                        // refers to it, read from the last column of the join.
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
                        boolean isDbClassLoadInterRunnableVariable = false;
                        // This instance is cleared first so that it ends as null when no pair
                        // names it; other cached instances keep their fields unless a pair names
                        // them.
                        m_initValue = null;
                        for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IInterRunnableVariable other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                // The first missing owner triggers one load of every variable into
                                // the cache; later misses in the same pass are not retried, so a
                                // pair whose owner is still absent is skipped.
                                if (!isDbClassLoadInterRunnableVariable) {
                                    dbClassLoadInterRunnableVariable(m_tresosDB, false);
                                    isDbClassLoadInterRunnableVariable = true;
                                    other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // The link comes from the database, so the flag is set to true and no
                            // repeat update is made later.
                            if (other instanceof InterRunnableVariable) {
                                ((InterRunnableVariable) other).m_initValue = referencedId.getLast();
                                ((InterRunnableVariable) other).m_dbIsSetInitValue = true;
                            }
                        }
                        // Marked even when pairs were skipped, so later calls run no query unless
                        // recurse is true; a TresosDBException jumps past this line and leaves the
                        // slot unmarked.
                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveInitValue(int ref) throws TresosDBException
    {
        // The ref value does not change what dbSetInitValue does, and a link already recorded is
        // left alone.
        if (dbIsPersistent() && this.m_initValue != null) {
            this.dbSetInitValue(this.m_initValue, ref);
        }
    }

// datamodel child

    /**
     * helper method to handle modelectElementNames
     *
     * @param swDataDefProps value
     */
    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
    {
        setSwDataDefProps(swDataDefProps);
    }

    /**
     * Returns the attribute swDataDefProps cast to an implementation type.
     * @return swDataDefProps
     */
    protected SwDataDefProps getSwDataDefProps_()
    {
        // Casts to the SwDataDefProps implementation after the lazy load; another implementation
        // raises ClassCastException.
        this.dbLoadSwDataDefProps(false);
        return (SwDataDefProps) m_swDataDefProps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        // The lazy load comes first so the identity check sees the stored child; assigning the
        // same child again returns without any change.
        this.dbLoadSwDataDefProps(false);
        if (this.m_swDataDefProps == swDataDefProps) return;
        this.checkSetSwDataDefProps(swDataDefProps);
        // The ownership change runs from the child's side through
        // nonRecursiveSetInterRunnableVariable: the new child is given this owner, or for null the
        // current child is given none. When the argument is null, the identity check above ensures
        // m_swDataDefProps is non-null here. This method does not assign m_swDataDefProps itself.
        if (swDataDefProps == null) {
            ((SwDataDefProps) this.m_swDataDefProps).nonRecursiveSetInterRunnableVariable(null);
        } else {
            ((SwDataDefProps) swDataDefProps).nonRecursiveSetInterRunnableVariable(this);
        }
    }

    /**
     * Sets swDataDefProps without setting parent of new element
     *
     * @param swDataDefProps the new child
     * @throws TresosDBException on error
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        this.dbLoadSwDataDefProps(false);
        if (this.m_swDataDefProps == swDataDefProps) return;
        // Assigns the child without calling back into it; for a non-null child and a persistent
        // owner, dbSetSwDataDefProps saves the child if needed and writes its back link. Setting
        // null writes nothing to the database here.
        this.m_swDataDefProps = swDataDefProps;
        if (this.m_swDataDefProps != null) {
            dbSetSwDataDefProps(this.m_swDataDefProps);
        }
        // clearShortNameCache is called whenever the child may have changed, here and after the
        // lazy child load.
        clearShortNameCache();
    }

    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
    {
        if (swDataDefProps == null) return;
        // A child that is already stored but has no parent counts as a root and may not be
        // adopted; an unsaved child without parent is accepted.
        IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
        if (swDataDefProps.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (this.dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && this.dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        // Identifiable children are checked through checkAddNewShortNameChild for a short name
        // that clashes with this entity's children.
        if (swDataDefProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)swDataDefProps);
        }
    }

    /**
     * @throws TresosDBException on error
     */
    protected void unsetAllSwDataDefProps() throws TresosDBException
    {
        setSwDataDefProps(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException
    {
        this.dbLoadSwDataDefProps(false);
        return this.m_swDataDefProps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException
    {
        this.dbLoadSwDataDefProps(false);
        return this.m_swDataDefProps != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSwDataDefPropsOptional()
    {
        return true;
    }

    private void dbSetSwDataDefProps(ISwDataDefProps  swDataDefProps) throws TresosDBException
    {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    private void dbSetSwDataDefProps(ISwDataDefProps  swDataDefProps, int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Unlike the references, the child is saved on demand: an unsaved child is stored
                // in this database with the caller's ref flags, and a stored one is saved again
                // only in an association pass.
                if (!swDataDefProps.dbIsPersistent()) {
                    (( IPersistentEntity) swDataDefProps).dbSave(this.m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    (( IPersistentEntity) swDataDefProps).dbSave(this.m_tresosDB, ref);
                }
                // The child has an id now, so its row in CMN_SwDataDefProps is updated: parameter
                // 1 sets SwDataDefProps_InterRunnableVariable_ID to this entity's id and parameter
                // 2 selects the child's row. No flag skips this write, so every call repeats it.
                long otherId = swDataDefProps.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetSwDataDefProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InterRunnableVariable_dbSetSwDataDefProps", accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[]{"SwDataDefProps_InterRunnableVariable_ID"}));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Same class-wide pattern as dbLoadInitValue, in slot 1, but the children are selected by
     * their back-link column instead of a join, and the child has no recorded-link flag.
     */
    protected void dbLoadSwDataDefProps(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                    java.util.List<String> dbLoadAttributesSwDataDefProps = java.util.Arrays.asList(new String[]{"swCalibrationAccess", "swImplPolicy", "displayFormat"});
                    PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadSwDataDefProps");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadSwDataDefProps", accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_InterRunnableVariable_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                        }
                        java.util.List<Pair<Long, ISwDataDefProps>> referencedIds = new java.util.ArrayList<Pair<Long, ISwDataDefProps>>();
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                        boolean isDbClassLoadInterRunnableVariable = false;
                        m_swDataDefProps = null;
                        for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IInterRunnableVariable other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadInterRunnableVariable) {
                                    dbClassLoadInterRunnableVariable(m_tresosDB, false);
                                    isDbClassLoadInterRunnableVariable = true;
                                    other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // Only the field is set; the child's back link already holds this id,
                            // so nothing is written.
                            if (other instanceof InterRunnableVariable)
                                ((InterRunnableVariable) other).m_swDataDefProps = referencedId.getLast();
                        }
                        cache.setLoaded(dbGetType(), 1);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
    {
        // dbSave calls this with DB_SAVE_ENTITY right after the insert and again with
        // DB_SAVE_ASSOCIATIONS in an association pass.
        if (dbIsPersistent() && this.m_swDataDefProps != null) {
            this.dbSetSwDataDefProps(this.m_swDataDefProps, ref);
        }
    }

// datamodel single reference

    /**
     * helper method to handle modelectElementNames
     *
     * @param type value
     */
    protected void setType_(IDatatype type)
    {
        setType(type);
    }

    /**
     * Returns the attribute type cast to an implementation type.
     * @return type
     */
    protected AbstractDatatype getType_()
    {
        // Loads and checks the reference like getType, then casts; a target that is not an
        // AbstractDatatype raises ClassCastException.
        this.dbLoadType(false);
        this.checkType();
        return (AbstractDatatype) m_type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setType(IDatatype type) throws TresosDBException
    {
        // Same sequence as setInitValue: lazy load, identity check, database check, clear the old
        // column, then write the new id.
        this.dbLoadType(false);
        if (this.m_type == type) return;
        this.checkSetType(type);
        if (this.m_type != null) {
            dbUnsetType(this.m_type);
        }
        this.m_type = type;
        if (this.m_type != null) {
            dbSetType(this.m_type);
        }
    }

    private void checkSetType(IDatatype type) throws TresosDBException
    {
        // Null always passes, and so does a target or owner without database; only a target stored
        // in a different TresosDB is rejected.
        if (type == null) return;
        if (this.dbGetTresosDB() != null && type.dbGetTresosDB() != null && this.dbGetTresosDB() != type.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * helper method to unset type.
     *
     * @throws TresosDBException on error
     */
    protected void unsetAllType() throws TresosDBException
    {
        // dbDelete uses this to clear the type column before the row is removed.
        setType(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDatatype getType() throws TresosDBException
    {
        this.dbLoadType(false);
        this.checkType();
        return this.m_type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTypeValid() throws TresosDBException
    {
        this.dbLoadType(false);
        this.checkType();
        return this.m_type != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTypeOptional()
    {
        // Reported as mandatory, while isTypeValid can still be false, for example right after
        // construction.
        return false;
    }

    /**
     * helper method to remove invalid references.
     */
    private void checkType() throws TresosDBException
    {
        // A target that no longer reports itself persistent is dropped through setType(null),
        // which writes NULL when the link was recorded.
        if (dbIsPersistent() && this.m_type != null && !this.m_type.dbIsPersistent()) setType(null);
    }

    private void dbSetType(IDatatype  type) throws TresosDBException
    {
        dbSetType(type, DB_SAVE_BOTH);
    }

    /**
     * True while InterRunnableVariable_Type_ID is known to hold the current target; set by a
     * successful write or the lazy load, cleared by dbUnsetType.
     */
    private boolean m_dbIsSetType = false;

    private void dbSetType(IDatatype type, int ref) throws TresosDBException
    {
        // An owner that is not persistent writes nothing; a target that is not persistent raises
        // CODE_STATE, and an already recorded link is not rewritten.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // references are not saved to the tresosDB by default.
                if (!type.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InterRunnableVariable", "type", getNearestIdentifiableAsPath(), "IDatatype"));
                }
                // Parameter 1 carries the target's id and parameter 2 this row's id; the flag
                // turns true only after the update succeeded.
                if (!m_dbIsSetType) {
                    long otherId = type.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InterRunnableVariable_dbSetType", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[]{"InterRunnableVariable_Type_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetType = true;
                    }
                    catch (java.sql.SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetType(IDatatype type)
    {
        if (dbIsPersistent() && m_dbIsSetType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbSetType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("InterRunnableVariable_dbSetType", accessor.createUpdateRow("SWC_InterRunnableVariable", "ID", null, new String[]{"InterRunnableVariable_Type_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetType = false;
    }

    /**
     * Loads the type links of all InterRunnableVariable rows with one join and places each in its
     * owner's field; slot 2 then records this for the whole class, and recurse forces a reload.
     */
    protected void dbLoadType(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    java.util.List<String> dbLoadAttributesType = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid", "numberOfBits", "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String"});
                    PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadType");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadType", accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_InterRunnableVariable", "ID", "InterRunnableVariable_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
                        }
                        java.util.List<Pair<Long, IDatatype>> referencedIds = new java.util.ArrayList<Pair<Long, IDatatype>>();
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
                        boolean isDbClassLoadInterRunnableVariable = false;
                        // This instance is cleared first so that it ends as null when no pair
                        // names it; a missing owner triggers at most one load of every variable.
                        m_type = null;
                        for (Pair<Long, IDatatype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IInterRunnableVariable other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadInterRunnableVariable) {
                                    dbClassLoadInterRunnableVariable(m_tresosDB, false);
                                    isDbClassLoadInterRunnableVariable = true;
                                    other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                                }
                            }
                            // Each link comes from the database, so its flag is set and no repeat
                            // update is made later.
                            if (other instanceof InterRunnableVariable) {
                                ((InterRunnableVariable) other).m_type = referencedId.getLast();
                                ((InterRunnableVariable) other).m_dbIsSetType = true;
                            }
                        }
                        // Marked even when pairs were skipped; a TresosDBException jumps past this
                        // line and leaves the slot unmarked.
                        cache.setLoaded(dbGetType(), 2);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveType(int ref) throws TresosDBException
    {
        // The ref value does not change what dbSetType does, and a link already recorded is left
        // alone.
        if (dbIsPersistent() && this.m_type != null) {
            this.dbSetType(this.m_type, ref);
        }
    }

// datamodel parent

    /**
     * helper method to handle modelectElementNames
     *
     * @param internalBehavior value
     */
    protected void setInternalBehavior_(IInternalBehavior internalBehavior)
    {
        setInternalBehavior(internalBehavior);
    }

    /**
     * Returns the attribute internalBehavior cast to an implementation type.
     * @return internalBehavior
     */
    protected InternalBehavior getInternalBehavior_()
    {
        // Casts to the InternalBehavior implementation after the lazy load; another implementation
        // raises ClassCastException.
        dbLoadInternalBehavior(false);
        return (InternalBehavior) m_internalBehavior;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
    {
        // The lazy load comes first so the identity check sees the stored parent; the checks run
        // before anything changes.
        dbLoadInternalBehavior(false);
        if (m_internalBehavior == internalBehavior) return;
        checkSetInternalBehavior(internalBehavior);
        nonRecursiveSetInternalBehavior(internalBehavior);
    }

    /**
     * Sets internalBehavior without setting child of new element
     *
     * @param internalBehavior the parent
     * @throws TresosDBException on error
     */
    public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
    {
        // The lazy load here also covers callers that reach this method directly without going
        // through setInternalBehavior.
        dbLoadInternalBehavior(false);
        if (m_internalBehavior == internalBehavior) return;
        IInternalBehavior old = m_internalBehavior;
        // The old parent, when it is the InternalBehavior implementation, drops this variable from
        // its own collection first.
        if (old instanceof InternalBehavior) {
            ((InternalBehavior) old).nonRecursiveRemoveInterRunnableVariable(this);
        }
        if (internalBehavior == null) {
            m_internalBehavior = null;
            // dbUnsetInternalBehavior calls dbDelete, so losing the parent deletes this entity's
            // row, unsets its remaining links and makes it transient; dbSetTresosDB(null) then
            // detaches it and its child.
            dbUnsetInternalBehavior(old);
            dbSetTresosDB(null);
        }
        // For null this repeats the assignment made in the branch above.
        m_internalBehavior = internalBehavior;
        if (m_internalBehavior != null) {
            if (m_internalBehavior instanceof InternalBehavior) {
                ((InternalBehavior) m_internalBehavior).nonRecursiveAddInterRunnableVariable(this);
            }
            // The entity and its child adopt the parent's database before the parent link is
            // processed; dbSetInternalBehavior, and so this call, writes nothing for the link.
            dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
            dbSetInternalBehavior(m_internalBehavior);
        }
    }

    private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
    {
        if (internalBehavior == null) return;
        // An entity already stored without parent is a root and may not be given one.
        if (this.dbGetTresosDB() != null && !this.modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (this.dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && this.dbGetTresosDB() != internalBehavior.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * @throws TresosDBException on error
     */
    protected void unsetAllInternalBehavior() throws TresosDBException
    {
        // dbDelete calls this last among the unset steps; it is the step that reaches the nested
        // dbDelete.
        setInternalBehavior(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IInternalBehavior getInternalBehavior() throws TresosDBException
    {
        this.dbLoadInternalBehavior(false);
        return this.m_internalBehavior;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInternalBehaviorValid() throws TresosDBException
    {
        // Goes through getInternalBehavior, so the lazy parent load runs first.
        return getInternalBehavior() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInternalBehaviorOptional()
    {
        // Reported as mandatory; an entity without parent is treated as a root by the checks
        // above.
        return false;
    }

    private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException
    {
        // Both setInternalBehavior and dbSaveInternalBehavior end in the empty overload below, so
        // neither writes the parent link to the database.
        dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException
    {
        // intentionally empty: nothing is written for the parent link here
    }

    private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior)
    {
        // Clearing the parent link deletes the whole entity, not only a column.
        this.dbDelete();
    }

    /**
     * Same class-wide pattern, in slot 3: all parent links are loaded with one join, and recurse
     * is passed on to the InternalBehavior loader.
     */
    protected void dbLoadInternalBehavior(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // A set slot skips the query unless recurse is true; a TresosDBException jumps
                // past the marking and leaves the slot unset.
                if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                    java.util.List<String> dbLoadAttributesInternalBehavior = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid", "supportsMultipleInstantiation"});
                    PreparedStatement query = accessor.getPreparedStatement("InterRunnableVariable_dbLoadInternalBehavior");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("InterRunnableVariable_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, "SWC_InterRunnableVariable", "ID", "InternalBehavior_InterRunnableVariable_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
                        }
                        java.util.List<Pair<Long, IInternalBehavior>> referencedIds = new java.util.ArrayList<Pair<Long, IInternalBehavior>>();
                        lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
                        boolean isDbClassLoadInterRunnableVariable = false;
                        // This instance is cleared first so that it ends as null when no pair
                        // names it; a missing owner triggers at most one load of every variable.
                        m_internalBehavior = null;
                        for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IInterRunnableVariable other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadInterRunnableVariable) {
                                    dbClassLoadInterRunnableVariable(m_tresosDB, false);
                                    isDbClassLoadInterRunnableVariable = true;
                                    other = (IInterRunnableVariable) cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof InterRunnableVariable) {
                                ((InterRunnableVariable) other).m_internalBehavior = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 3);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveInternalBehavior(int ref) throws TresosDBException
    {
        // Runs only for a persistent entity with a parent, and ends in the empty overload, so an
        // association pass writes nothing for the parent.
        if (dbIsPersistent() && this.m_internalBehavior != null) {
            this.dbSetInternalBehavior(this.m_internalBehavior, ref);
        }
    }

// datamodel class entity implementation
    /**
     * Returns List of supported parent types.
     */
    public static java.util.List< java.lang.Class<? extends IEntity> > getParentTypes()
    {
        // Three parent types are listed, while modelGetParent resolves only the InternalBehavior
        // parent.
        return java.util.Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IInternalBehavior.class});
    }

    /**
     * {@inheritDoc}
     */
    public IClassEntity modelGetParent()
    {
        // Resolving the parent may run the lazy parent load; null means the entity has no parent.
        IClassEntity parent = null;
        parent = (IClassEntity) getInternalBehavior();
        if (parent != null) return parent;
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * {@inheritDoc}
     */
    public IClassEntity newInstance()
    {
        // A blank instance with a fresh UUID and no short name, database or links, for generic
        // model code.
        return new InterRunnableVariable();
    }

    /**
     * {@inheritDoc}
     */
    public String modelGetName(IClassEntity entity)
    {
        // Only the current swDataDefProps child, compared by identity, has a name here; any other
        // entity gives null.
        if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) return "swDataDefProps";
        return null;
    }

    /**
     * Children are accepted; swDataDefProps is the only child name.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Built on first use and shared by all instances as an unmodifiable list.
     */
    private static java.util.List<String> s_modelChildNames = null;

    /**
     * {@inheritDoc}
     */
    public java.util.List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null) {
            java.util.List<String> modelChildNames = java.util.Arrays.asList(new String[] {"swDataDefProps"});
            s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List< IClassEntity > modelGetChilds()
    {
        // Holds at most one element, the swDataDefProps child, which is loaded lazily if needed.
        java.util.List< IClassEntity > results = new java.util.LinkedList< IClassEntity >();
        IClassEntity swDataDefProps = (IClassEntity)this.getSwDataDefProps();
        if (swDataDefProps != null) results.add(swDataDefProps);
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List< IClassEntity > modelGetChilds(String name)
    {
        java.util.List< IClassEntity > results = new java.util.LinkedList< IClassEntity >();
        // A null name makes the String switch throw NullPointerException; an unknown name throws
        // TresosDBException with CODE_INVALID_TYPE, which these methods throw without any throws
        // clause.
        switch (name) {
        case "swDataDefProps": {
            IClassEntity swDataDefProps = (IClassEntity)this.getSwDataDefProps();
            if (swDataDefProps != null) results.add(swDataDefProps);
            return results;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
        case "swDataDefProps":
            // The type check guards the cast; adding goes through setSwDataDefProps and so
            // replaces any current child.
            if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwDataDefProps.class.getSimpleName());
            this.setSwDataDefProps((ISwDataDefProps) child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
        case "swDataDefProps":
            // Only the child's type is checked; whatever child is current is removed.
            if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ISwDataDefProps.class.getSimpleName());
            this.setSwDataDefProps(null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
        case "swDataDefProps":
            // swDataDefProps holds one child at most, so it is single-valued; the next two methods
            // report it as neither splittable nor ordered.
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
        case "swDataDefProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
        case "swDataDefProps":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name) {
        case "swDataDefProps":
            // Sorting is refused for swDataDefProps because it is not ordered, with the same error
            // code as an unknown name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * Built lazily by modelGetReferenceNames and then shared by all instances.
     */
    private static java.util.List<String> s_modelReferenceNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetChildType(String name)
    {
        // Maps the child name to its interface type, for generic code that creates or checks
        // children.
        switch (name) {
        case "swDataDefProps":
            return ISwDataDefProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

// datamodel class entity implementation
    /**
     * {@inheritDoc}
     */
    public java.util.List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null) {
            // initValue and type are the two references; the parent and the child are not listed
            // here.
            java.util.List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {"initValue", "type"});
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List< IClassEntity > modelGetReferences()
    {
        java.util.List< IClassEntity > results = new java.util.LinkedList< IClassEntity >();
        // Each getter runs the lazy load and drops targets that are no longer persistent, so the
        // list holds only live targets, initValue before type.
        if (this.getInitValue() != null) results.add((IClassEntity) this.getInitValue());
        if (this.getType() != null) results.add((IClassEntity) this.getType());
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List< IClassEntity > modelGetReferences(String name)
    {
        java.util.List< IClassEntity > results = new java.util.LinkedList< IClassEntity >();
        switch (name) {
        case "initValue":
            if (this.getInitValue() != null) results.add((IClassEntity) this.getInitValue());
            break;
        case "type":
            if (this.getType() != null) results.add((IClassEntity) this.getType());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
        case "initValue":
            return false;
        case "type":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
        case "initValue":
            // Both references report true.
            return true;
        case "type":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        case "initValue":
            return false;
        case "type":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name) {
        case "initValue":
            // Neither reference is ordered, so both named cases throw.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
        case "type":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
        case "initValue":
            // The type check guards the cast; setting goes through setInitValue, so a persistent
            // owner updates its column at once and a target in another TresosDB, or one not yet
            // persistent, is rejected.
            if (!(ref instanceof IValueSpecification)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IValueSpecification.class.getSimpleName());
            this.setInitValue((IValueSpecification) ref);
            break;
        case "type":
            if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDatatype.class.getSimpleName());
            this.setType((IDatatype) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
        case "initValue":
            // Only the type is checked; the current target is cleared whichever instance is
            // passed.
            if (!(ref instanceof IValueSpecification)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IValueSpecification.class.getSimpleName());
            this.setInitValue(null);
            break;
        case "type":
            if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IDatatype.class.getSimpleName());
            this.setType(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        case "initValue":
            // Each reference holds at most one target.
            return true;
        case "type":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * Built lazily by modelGetAttributeNames and then shared by all instances.
     */
    private static java.util.List<String> s_modelAttributeNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetReferenceType(String name)
    {
        // Maps each reference name to the interface its target must implement.
        switch (name) {
        case "initValue":
            return IValueSpecification.class;
        case "type":
            return IDatatype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

// datamodel class entity implementation
    /**
     * {@inheritDoc}
     */
    public java.util.List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            // The four names match the single-attribute columns that dbLoad reads and dbSave
            // writes.
            java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {"shortName", "category", "uuid", "communicationApproach"});
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List< Object > modelGetAttribute(String name)
    {
        // An invalid attribute gives an empty list, a valid one a list with exactly one element.
        java.util.List< Object > results = new java.util.LinkedList< Object >();
        switch (name) {
        case "shortName":
            if (isShortNameValid()) results.add(getShortName());
            break;
        case "category":
            if (isCategoryValid()) results.add(getCategory());
            break;
        case "uuid":
            if (isUuidValid()) results.add(getUuid());
            break;
        case "communicationApproach":
            if (isCommunicationApproachValid()) results.add(getCommunicationApproach());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List< Object > modelGetAttributes()
    {
        // Only valid attributes, in fixed order; invalid ones are omitted, so a position does not
        // identify an attribute. With no category, the list is shortName, uuid,
        // communicationApproach.
        java.util.List< Object > results = new java.util.LinkedList< Object >();
        if (isShortNameValid()) results.add(getShortName());
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isCommunicationApproachValid()) results.add(getCommunicationApproach());
        return results;
    }

    /**
     * {@inheritDoc}
     */
    public void modelAddAttribute(String name, Object value)
    {
        // value is cast without a check, so a value of the wrong class raises ClassCastException;
        // communicationApproach is saved at once through its setter.
        switch (name) {
        case "shortName":
            this.setShortName((String) value);
            break;
        case "category":
            this.setCategory((String) value);
            break;
        case "uuid":
            this.setUuid((String) value);
            break;
        case "communicationApproach":
            this.setCommunicationApproach((CommunicationApproachType) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        // value is ignored; the named attribute is marked invalid whatever value is given.
        switch (name) {
        case "shortName":
            setShortNameInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "communicationApproach":
            setCommunicationApproachInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All four attributes hold a single value each.
        switch (name) {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "communicationApproach":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetAttributeType(String name)
    {
        // Three attributes are strings; communicationApproach is the enum read back in dbLoad with
        // valueOf.
        switch (name) {
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "communicationApproach":
            return CommunicationApproachType.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

// datamodel class entity implementation
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // No verification runs: a VERIFICATION_NOT_SUPPORTED status naming this class is added
        // when a status collector is given, and nothing happens otherwise.
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable"));
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
    {
        // Looked up by the factory's model type and the fixed entity name InterRunnableVariable,
        // so every instance sees the same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "InterRunnableVariable");
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Single definition lookup by the same model type and entity name, plus the attribute's
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "InterRunnableVariable", attributeName);
    }

// datamodel class entity implementation
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An unchanged name, including null to null, returns before any parent or database
        // interaction.
        if (this.m_shortName == shortName || (this.m_shortName != null && this.m_shortName.equals(shortName))) return;
        // Outside dbLoad, a rename on an entity with a parent goes through the parent, which must
        // be the InternalBehavior implementation. The parent is locked while it renames its entry
        // for this variable and the new name is stored, so the two stay in step.
        if (!this.m_dbLoop) {
            IEntity parent = this.getInternalBehavior();
            if (parent != null) {
                if (!(parent instanceof InternalBehavior)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + InternalBehavior.class.getSimpleName());
                synchronized (parent) {
                    ((InternalBehavior) parent).renameInterRunnableVariable(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Taken during dbLoad or when there is no parent: the name is stored without consulting
        // any parent.
        super.setShortName(shortName);
    }
}
