/*
 * Stores, loads and exposes one diagnostic-value service-needs entity in the CMN2_ServiceNeeds
 * table, with its audience values kept as separate rows in
 * ATR2_DiagnosticCapabilityElement_Audience. The static loaders run a query, map each row's
 * discriminator to a class, and take the entity from the shared entity cache or build it through
 * one of the two deprecated constructors, which fill the fields through dbLoad. Each setter stores
 * its value and then calls dbSave, which rewrites the row only when the entity is persistent;
 * m_dbLoop makes those calls do nothing while dbLoad is filling fields. The model* methods route
 * name-keyed generic access to the typed accessors, and dbDelete removes the audience rows, the
 * main row and the cache entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticProcessingStyleEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticValueAccessEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds five single-valued attributes in its own fields; the other five persisted single
 * attributes and the audience list are reached through inherited accessors, but this class reads
 * and writes all of them together in one row.
 */
public class DiagnosticValueNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticValueNeeds, IConstants, IModelElementNames
{
    /**
     * Bit 0 records whether fixedLength has been set, because a primitive boolean has no null to
     * mark it as unset; no other bit is used in this class.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance: the object gets only a random UUID, with no short name, no database and
     * no id, so it stays in memory until a dbSave with a TresosDB is called.
     */
    protected DiagnosticValueNeeds()
    {
        setUuid(UUID.randomUUID().toString());
    }
    public DiagnosticValueNeeds(String shortName)
    {
        // An empty short name is rejected before any field is set; the random UUID given here is
        // replaced by the stored uuid only when an object is loaded through dbLoad.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /*##########################################
        Type specifics
    ##########################################*/

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IDiagnosticValueNeeds.class;
    }

    /*##########################################
        Database specifics
    ##########################################*/

    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticValueNeeds.class);

    /*** Attributes of class DiagnosticValueNeeds ***/
    protected Long m_didNumber;
    /**
     * For the nullable wrapper fields, null means unset, which the matching isXValid methods test;
     * passing null to a setter has the same effect as calling its setXInvalid method.
     */
    protected Long m_dataLength;
    protected DiagnosticValueAccessEnum m_diagnosticValueAccess;
    /**
     * The default false here cannot be told apart from an unset value, so validity for this field
     * is tracked in m_validMask instead.
     */
    protected boolean m_fixedLength;
    protected DiagnosticProcessingStyleEnum m_processingStyle;
    /**
     * Constructor.
     * @deprecated for internal use only
     */
    @Deprecated
    public DiagnosticValueNeeds(TresosDB tresosDB, long id)
    {
        // Both fields must be assigned before dbLoad, which throws when the id is negative or the
        // TresosDB is null; this constructor runs its own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor.
     * @deprecated for internal use only
     */
    @Deprecated
    public DiagnosticValueNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads the row at the caller's current cursor position; the caller keeps ownership of the
        // result and closes it, since dbLoad closes only results it opened itself.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Assigns this entity to the given TresosDB.
     * @internal for internal use only
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Reassigning the same TresosDB returns early so the inherited reassignment logic is not
        // run again.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Loads the node classes DiagnosticValueNeeds.
     */
    public static LinkedHashSet<IDiagnosticValueNeeds> dbClassLoadDiagnosticValueNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a name, so the statement is built
        // only on the first call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticValueNeeds_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("DiagnosticValueNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        // Passing null attributes makes every row be built through the two-argument constructor,
        // so each entity then runs its own attribute query by id.
        return dbClassLoadDiagnosticValueNeeds(tresosDB, selectIds, null, recurse);
    }
    /**
     * Loads the node classes DiagnosticValueNeeds.
     */
    public static IDiagnosticValueNeeds dbClassLoadDiagnosticValueNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticValueNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
        try
        {
            // Parameter 1 is the row id; a failure to bind it is queued as an error and null is
            // returned without running the query.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticValueNeeds> loadedClasses = dbClassLoadDiagnosticValueNeeds(tresosDB, selectClassById, null, recurse);
        // Returns the first entity in row order, or null when no row matched, the row's type did
        // not fit, or the query failed; failures are queued on the TresosDB rather than thrown.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Constructs the node classes DiagnosticValueNeeds.
     */
    public static LinkedHashSet<IDiagnosticValueNeeds> dbClassLoadDiagnosticValueNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form with no list of referring ids to fill.
        return dbClassLoadDiagnosticValueNeeds(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Constructs the node classes DiagnosticValueNeeds.
     */
    public static LinkedHashSet<IDiagnosticValueNeeds> dbClassLoadDiagnosticValueNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticValueNeeds>> referingIds)
    {
        // The insertion-ordered set keeps row order and holds a repeated id once, because the
        // cache hands back the same object for it.
        LinkedHashSet<IDiagnosticValueNeeds> classes = new LinkedHashSet<>();
        try
        {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The accessor lock is held from executing the query until the result is closed, so no
        // other thread runs statements on the same accessor while rows are read.
        synchronized(accessor)
        {
            ResultSet result = null;
            try
            {
                result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e)
            {
                // A failed query yields an empty set with a queued error; callers can tell failure
                // from an empty table only through the queued errors.
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
            if (result == null)
                return classes;

            // With a referring-id list, the last column of every row is taken as the referring id;
            // for a result with 13 columns that is getLong(13). The count is read once since all
            // rows share the same columns.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
                // Null comes back for rows whose discriminator does not map to an
                // IDiagnosticValueNeeds type, and those rows are skipped.
                IDiagnosticValueNeeds o = dbClassLoadCreateClassDiagnosticValueNeeds(tresosDB, result, attributes);
                if (o == null)
                    continue;

                classes.add(o);
                if (referingIds != null)
                    referingIds.add(new Pair<Long, IDiagnosticValueNeeds>(
                            new Long(result.getLong(columns)),
                            o));
            }

            // The result is closed before recursion, so the reference loads below run their own
            // queries after the accessor lock is released.
            result.close();
        }

        // Reference loading also runs for entities that came from the cache, not only for newly
        // built ones.
        if (recurse)
        {
            for(IDiagnosticValueNeeds o : classes)
                ((IPersistentEntity)o).dbLoadReferenced();
        }

        return classes;
        }
        catch (SQLException e)
        {
            // Any SQLException, including one from next or from the metadata, is queued, and the
            // entities collected so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    /**
     * Loads the node classes DiagnosticValueNeeds.
     */
    public static LinkedHashMap<String, IDiagnosticValueNeeds> dbClassLoadIdentifiableDiagnosticValueNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same flow as the set loader, but the result is keyed by short name.
        return dbClassLoadIdentifiableDiagnosticValueNeeds(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Loads the node classes DiagnosticValueNeeds.
     */
    public static LinkedHashMap<String, IDiagnosticValueNeeds> dbClassLoadIdentifiableDiagnosticValueNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticValueNeeds>> referingIds)
    {
        // The map keeps row order; a later row with the same short name replaces the earlier value
        // while the key keeps its first position, and the referring-id list still records both
        // rows.
        LinkedHashMap<String, IDiagnosticValueNeeds> classes = new LinkedHashMap<String, IDiagnosticValueNeeds>();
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
                return classes;
            }
            if (result == null)
                return classes;

            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
                IDiagnosticValueNeeds o = dbClassLoadCreateClassDiagnosticValueNeeds(tresosDB, result, attributes);
                if (o == null)
                    continue;

                classes.put(o.getShortName(), o);
                if (referingIds != null)
                    referingIds.add(new Pair<Long, IDiagnosticValueNeeds>(
                            new Long(result.getLong(columns)),
                            o));
            }

            result.close();
        }

        if (recurse)
        {
            for(IDiagnosticValueNeeds o : classes.values())
                ((IPersistentEntity)o).dbLoadReferenced();
        }

        return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    /**
     * Creates the class for the current result row, or takes it from the cache.
     */
    private static IDiagnosticValueNeeds dbClassLoadCreateClassDiagnosticValueNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Every statement used with these loaders must return the id in column 1 and the
            // discriminator in column 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the discriminator text to a class; an unknown discriminator gives
            // null, and a class outside IDiagnosticValueNeeds is also rejected, so the row is
            // skipped.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticValueNeeds.class.isAssignableFrom(type))
                return null;

            // The cache is keyed under AbstractServiceNeeds.class and the id, so one id has one
            // cache entry across all types stored in CMN2_ServiceNeeds; a cached object is
            // returned without re-reading its row.
            IDiagnosticValueNeeds o = (IDiagnosticValueNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
            if (o == null)
            {
                try
                {
                    // The constructor signature follows the attributes argument: null selects the
                    // (TresosDB, long) constructor, which queries by itself, and otherwise the
                    // four-argument one reads the current row, so any class named by a
                    // discriminator must declare both public constructors.
                    if (attributes == null)
                    {
                        Constructor c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticValueNeeds)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticValueNeeds)c.newInstance(tresosDB, id, result, attributes);
                    }

                    // The entity enters the cache right after construction, so later rows or calls
                    // with the same id reuse this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, including a TresosDBException thrown by dbLoad
                    // inside the constructor, becomes an unchecked IllegalStateException that
                    // passes through the loaders' SQLException handlers to the caller.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // A failure reading the id or discriminator is queued and the row is treated as not
            // loadable.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
    }

    /**
     * Loads the data for this object from the DB
     * and replaces the values of the object.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // With no result or attribute list given, dbLoad runs its own single-row query by id.
        return dbLoad(null, null);
    }

    /**
     * Loads single attribute values from the given, optional result
     * and optional list of attributes.
     * All arguments have to be provided together.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Missing id or database is thrown at once, unlike query failures below, which are queued
        // and reported by returning false.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The accessor lock covers the whole read, including the setter calls that apply the
        // loaded values.
        synchronized (accessor)
        {
        boolean ownQuery = false;
        // If only one of the two arguments is given, both are replaced by this method's own query
        // and attribute list.
        if (result == null || attributes == null)
        {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticValueNeeds_selectClassSingleAttributes");
            // These names decide which columns the statement returns; the lookup below finds each
            // column by its position in this list, so the list and the statement stay in step.
            String[] attrs =
            {
                "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "didNumber", "dataLength", "diagnosticValueAccess", "fixedLength", "processingStyle"
            };
            try
            {
                if (stmnt == null)
                    stmnt = accessor.createPreparedStatement("DiagnosticValueNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
                // The local list replaces the null argument so the index lookup below works the
                // same for own and caller-supplied results.
                attributes = Arrays.asList(attrs);

                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);
                // A missing row returns false without queuing an error.
                if (result == null || !result.next())
                    return false;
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

        try
        {
            String discriminator = result.getString(2);
            // The stored discriminator must equal this class's value exactly; a row of another
            // type queues INVALID_TYPE and leaves the fields unchanged.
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
            // While m_dbLoop is true, the dbSave call inside every setter returns at once, so
            // loaded values are not written back; the finally block clears the flag even after a
            // failure.
            m_dbLoop = true;
            int idx;
            // List index i maps to column i + 3 after the id and discriminator columns; for
            // example didNumber sits at index 5 and is read from column 8, and a name missing from
            // a caller's list gives -1 + 3, the discriminator column.
            idx = attributes.indexOf("diagRequirement") + 3;
            // When the column's reported type is Types.NULL, the attribute is marked invalid
            // instead of being read.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setDiagRequirement(result.getString(idx));
            else
                setDiagRequirementInvalid();
            idx = attributes.indexOf("securityAccessLevel") + 3;
            // Numeric attributes are stored as text and parsed with Long.valueOf; text that is not
            // a number throws NumberFormatException, which this method does not catch.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
            else
                setSecurityAccessLevelInvalid();
            idx = attributes.indexOf("category") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setCategory(result.getString(idx));
            else
                setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setUuid(result.getString(idx));
            else
                setUuidInvalid();
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setShortName(result.getString(idx));
            else
                setShortNameInvalid();
            idx = attributes.indexOf("didNumber") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setDidNumber(Long.valueOf(result.getString(idx)));
            else
                setDidNumberInvalid();
            idx = attributes.indexOf("dataLength") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setDataLength(Long.valueOf(result.getString(idx)));
            else
                setDataLengthInvalid();
            idx = attributes.indexOf("diagnosticValueAccess") + 3;
            // Enum values are stored by their text and parsed with valueOf, so the stored text
            // must match a constant's name exactly or IllegalArgumentException is thrown.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setDiagnosticValueAccess(DiagnosticValueAccessEnum.valueOf(result.getString(idx)));
            else
                setDiagnosticValueAccessInvalid();
            idx = attributes.indexOf("fixedLength") + 3;
            // fixedLength is the only attribute read as a boolean column, matching the setBoolean
            // used when saving.
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setFixedLength(result.getBoolean(idx));
            else
                setFixedLengthInvalid();
            idx = attributes.indexOf("processingStyle") + 3;
            if (result.getMetaData().getColumnType(idx) != Types.NULL)
                setProcessingStyle(DiagnosticProcessingStyleEnum.valueOf(result.getString(idx)));
            else
                setProcessingStyleInvalid();
            // Only a result opened by this method is closed here; a caller's result stays open for
            // its row loop.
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
            m_dbLoop = false;
        }

        // Reached only after a successful read: the audience state is reset through flushAudience
        // and the custom attribute cache is dropped, so neither keeps values from before this
        // load.
        flushAudience();
        m_customAttributes = null;

        return true;
        }
    }

    /**
     * Loads all referenced entities.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the three links that modelGetParent consults, so the owner is known after a
        // recursive class load.
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    /**
     * Loads attribute audience.
     */
    private void dbLoadAudiences() throws TresosDBException
    {
        // The check and the empty initialisation run under this object's lock, while the query
        // below runs under the accessor lock, so the two locks are not held together here.
        synchronized (this)
        {
            if (m_audiences != null)
                return;
            // An entity that is not persistent gets an empty list without any query.
            if (!dbIsPersistent())
            {
                setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
                return;
            }
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticValueNeeds_selectMultiAttributeAudience");
            try
            {
                // Selects the audience rows belonging to this entity's id; the audience value is
                // read from column 2 of each row.
                if (selectMultiAttributeAudience == null)
                    selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticValueNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[]
                {
                    "audience"
                }));

                ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
                selectMultiAttributeAudience.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
                if (result != null)
                {
                    while (result.next())
                        v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
                }
                // A null result still sets an empty list, so the list counts as loaded afterwards.
                setAudiences_(v);
                result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Saves all modifications to the DB with the default refs mode, if this object is persistent, and cascades.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Non-persistent objects are not saved here, so setters on a fresh object only change
        // memory until dbSave is called with a TresosDB.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }

        // Null means use the current database; with the entity persistent this reaches the
        // row-update branch.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves all modifications to the given TresosDB, with default refs mode, and cascades.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Uses the default refs mode for the given database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves all modifications to the DB in the given refs mode and cascades.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // A save triggered by a setter while dbLoad is applying values is ignored.
        if (m_dbLoop)
            return;

        // A persisted entity cannot be moved to a different TresosDB; it must be deleted first.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // refs == DB_SAVE_ASSOCIATIONS saves only the reference sets of a persisted entity. Any other accepted value
        // writes the entity's row, and for a new entity bit 1 (value 2) also saves its references.
        // A value with neither of the two low bits set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // Together with the check above, a persisted entity saved with its own database passed in
        // does nothing here unless only associations are saved; row updates come from the
        // null-database call made by dbSave().
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // The given database is adopted before the parent check, so m_tresosDB changes even if the
        // check below then throws.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent must already belong to the same database, so parents have to be saved before
        // their children; an entity with no parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An already open transaction is joined; this method begins, commits or rolls back only a
        // transaction it began itself.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Association-only saves require an existing row id, since the links refer to it.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            }
            else
            if (m_dbId >= 0)
            {

                    {
                        // Parameter 1 is the discriminator, parameters 2 to 11 are the ten
                        // attributes in list order and parameter 12 is the id; for example
                        // didNumber, sixth in the list, is parameter 7.
                        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticValueNeeds_updateSingleAttributes");
                        try
                        {
                            if (updateSingleAttributes == null)
                                updateSingleAttributes = accessor.createPreparedStatement("DiagnosticValueNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]
                            {
                                "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "didNumber", "dataLength", "diagnosticValueAccess", "fixedLength", "processingStyle"
                            }));

                                updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE  );
                                // Unset attributes are written as SQL NULL of a matching type, so
                                // invalid values stay invalid after the next load.
                                if (isDiagRequirementValid())
                                updateSingleAttributes.setString(2, getDiagRequirement());
                            else
                                updateSingleAttributes.setNull  (2, Types.VARCHAR    );
                                if (isSecurityAccessLevelValid())
                                updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
                            else
                                updateSingleAttributes.setNull  (3, Types.VARCHAR    );
                                if (isCategoryValid())
                                updateSingleAttributes.setString(4, getCategory());
                            else
                                updateSingleAttributes.setNull  (4, Types.VARCHAR    );
                                if (isUuidValid())
                                updateSingleAttributes.setString(5, getUuid());
                            else
                                updateSingleAttributes.setNull  (5, Types.VARCHAR    );
                                if (isShortNameValid())
                                updateSingleAttributes.setString(6, getShortName());
                            else
                                updateSingleAttributes.setNull  (6, Types.VARCHAR    );
                                if (isDidNumberValid())
                                updateSingleAttributes.setString(7, getDidNumber().toString());
                            else
                                updateSingleAttributes.setNull  (7, Types.VARCHAR    );
                                if (isDataLengthValid())
                                updateSingleAttributes.setString(8, getDataLength().toString());
                            else
                                updateSingleAttributes.setNull  (8, Types.VARCHAR    );
                                if (isDiagnosticValueAccessValid())
                                updateSingleAttributes.setString(9, getDiagnosticValueAccess().toString());
                            else
                                updateSingleAttributes.setNull  (9, Types.VARCHAR    );
                                if (isFixedLengthValid())
                                updateSingleAttributes.setBoolean(10, getFixedLength());
                            else
                                updateSingleAttributes.setNull  (10, Types.BOOLEAN    );
                                if (isProcessingStyleValid())
                                updateSingleAttributes.setString(11, getProcessingStyle().toString());
                            else
                                updateSingleAttributes.setNull  (11, Types.VARCHAR    );

                            updateSingleAttributes.setLong(12, m_dbId);
                            // Exactly one row must change; zero changed rows, as for a row already
                            // removed, queues an error and returns, and the finally block rolls
                            // back a transaction begun here.
                            if (accessor.executeUpdate(updateSingleAttributes) != 1)
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                                return;
                            }
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                    }

                    {
                        // The audience list is loaded before its rows are deleted, so an unloaded
                        // list still holds the stored values when the insert loop below writes the
                        // whole set back.
                        dbLoadAudiences();
                        PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticValueNeeds_deleteMultiAttributeAudience");
                        try
                        {
                            if (deleteMultiAttributeAudience == null)
                                deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticValueNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
                            deleteMultiAttributeAudience.setLong(1, m_dbId);
                            // The number of deleted rows is not checked, because an entity with no
                            // audience has none to delete.
                            accessor.executeUpdate(deleteMultiAttributeAudience);
                        }
                        catch (TresosDBException e)
                        {
                            // A failed delete is queued and the method still goes on to the
                            // inserts, unlike the other steps, which return.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                    {
                        PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticValueNeeds_insertMultiAttributeAudience");
                        try
                        {
                            if (insertMultiAttributeAudience == null)
                                insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticValueNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]
                            {
                                "DiagnosticCapabilityElement_ID", "audience"
                            }));

                            // One row is inserted per value in list order, and a value that occurs
                            // twice in the list is stored twice.
                            for (DiagnosticAudienceEnum value : getAudiences())
                            {
                                insertMultiAttributeAudience.setLong(1, m_dbId);
                                insertMultiAttributeAudience.setString(2, value.toString());
                                if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
                                {
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience" ));
                                    return;
                                }
                            }
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                    }
            }
            else
            {

                    {
                        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticValueNeeds_insertSingleAttributes");
                        try
                        {
                            // The insert uses the same parameter layout as the update, without the
                            // id parameter; the database assigns the id.
                            if (insertSingleAttributes == null)
                                insertSingleAttributes = accessor.createPreparedStatement("DiagnosticValueNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[]
                            {
                                "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "didNumber", "dataLength", "diagnosticValueAccess", "fixedLength", "processingStyle"
                            }));

                                insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE  );
                                if (isDiagRequirementValid())
                                insertSingleAttributes.setString(2, getDiagRequirement());
                            else
                                insertSingleAttributes.setNull  (2, Types.VARCHAR    );
                                if (isSecurityAccessLevelValid())
                                insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
                            else
                                insertSingleAttributes.setNull  (3, Types.VARCHAR    );
                                if (isCategoryValid())
                                insertSingleAttributes.setString(4, getCategory());
                            else
                                insertSingleAttributes.setNull  (4, Types.VARCHAR    );
                                if (isUuidValid())
                                insertSingleAttributes.setString(5, getUuid());
                            else
                                insertSingleAttributes.setNull  (5, Types.VARCHAR    );
                                if (isShortNameValid())
                                insertSingleAttributes.setString(6, getShortName());
                            else
                                insertSingleAttributes.setNull  (6, Types.VARCHAR    );
                                if (isDidNumberValid())
                                insertSingleAttributes.setString(7, getDidNumber().toString());
                            else
                                insertSingleAttributes.setNull  (7, Types.VARCHAR    );
                                if (isDataLengthValid())
                                insertSingleAttributes.setString(8, getDataLength().toString());
                            else
                                insertSingleAttributes.setNull  (8, Types.VARCHAR    );
                                if (isDiagnosticValueAccessValid())
                                insertSingleAttributes.setString(9, getDiagnosticValueAccess().toString());
                            else
                                insertSingleAttributes.setNull  (9, Types.VARCHAR    );
                                if (isFixedLengthValid())
                                insertSingleAttributes.setBoolean(10, getFixedLength());
                            else
                                insertSingleAttributes.setNull  (10, Types.BOOLEAN    );
                                if (isProcessingStyleValid())
                                insertSingleAttributes.setString(11, getProcessingStyle().toString());
                            else
                                insertSingleAttributes.setNull  (11, Types.VARCHAR    );

                            if (accessor.executeUpdate(insertSingleAttributes) != 1)
                            {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                                return;
                            }

                            // The id of the new row is read right after the insert; it makes the
                            // entity persistent and is needed by the audience inserts and the
                            // cache entry below.
                            m_dbId = accessor.queryId();
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                    }

                    // Custom attributes are stored only after the id is known.
                    dbSaveCustomAttributes();

                // The entity is cached under its new id so loaders return this object instead of
                // building a second one.
                accessor.getPersistentEntityCache().addEntity(this);

                    {
                        PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticValueNeeds_insertMultiAttributeAudience");
                        try
                        {
                            if (insertMultiAttributeAudience == null)
                                insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticValueNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]
                            {
                                "DiagnosticCapabilityElement_ID", "audience"
                            }));

                            // Same audience insertion as on update, but no delete is needed for a
                            // new row.
                            for (DiagnosticAudienceEnum value : getAudiences())
                            {
                                insertMultiAttributeAudience.setLong(1, m_dbId);
                                insertMultiAttributeAudience.setString(2, value.toString());
                                if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
                                {
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database" ));
                                    return;
                                }
                            }
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }
                    }

                    // The references of a new entity are saved only when bit 1 of refs is set;
                    // with refs == DB_SAVE_ENTITY they stay unsaved.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                    dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
                    }
            }

            // Committing only a transaction begun here lets an outer caller group several saves
            // together.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQL failures are queued rather than thrown, and the finally block then rolls back a
            // transaction begun here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Any early return inside the try leaves a transaction begun here open, and it is
            // rolled back at this point, undoing the partial writes of this save.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes the object from the DB, including all multi-attributes and all ref sets.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent())
            return;

        unsetAllSwcServiceDependency();
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are deleted before the transaction below begins, so a rollback of that
        // transaction does not restore them.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            // Remove multi-valued attributes
            {
                // Audience rows are removed before the main row they belong to.
                PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticValueNeeds_removeMultiAttributeAudience");
                try
                {
                    if (removeMultiAttributeAudience == null)
                        removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticValueNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));

                    removeMultiAttributeAudience.setLong(1, m_dbId);
                    accessor.executeUpdate(removeMultiAttributeAudience);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            {
                // Remove single-valued attributes and row itself
                try
                {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticValueNeeds_removeSingleAttributes");
                    if (removeSingleAttributes == null)
                        removeSingleAttributes = accessor.createPreparedStatement("DiagnosticValueNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));

                    removeSingleAttributes.setLong(1, m_dbId);
                    // Removes the main row by its id.
                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Runs even when a delete step failed: the entity always leaves the cache and becomes
        // non-persistent, with no database and id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the singleton factory, whichever database the entity belongs to.
        return TresosDBFactory.getInstance();
    }


    /*##########################################
        Attributes
    ##########################################*/

    /*** Attribute DidNumber ***/

    /**
     * Sets the value of the attribute didNumber.
     */
    @Override
    public synchronized void setDidNumber(Long didNumber) throws TresosDBException
    {
        // Each setter stores the value and saves; for a persistent entity that is a full row
        // update of all ten columns plus a rewrite of the audience rows.
        m_didNumber = didNumber;
        dbSave();
    }

    /**
     * Gets the value of the attribute didNumber.
     */
    @Override
    public synchronized Long getDidNumber()
    {
        return m_didNumber;
    }

    /**
     * Gets the value of the attribute didNumber.
     */
    @Override
    public synchronized Long getValidDidNumber() throws TresosDBException
    {
        // Unlike getDidNumber, which returns null when unset, this throws for an unset value.
        if (!isDidNumberValid())
            throw newInvalidQueryException("DidNumber");
        return getDidNumber                  ();
    }

    /**
     * Returns whether a value is set for the attribute didNumber.
     */
    @Override
    public synchronized boolean isDidNumberValid()
    {
        return m_didNumber != null;
    }

    /**
     * Returns whether this attribute is optional.
     */
    @Override
    public synchronized boolean isDidNumberOptional()
    {
        return true;
    }

    /**
     * Sets the attribute didNumber to invalid.
     */ 
    @Override
    public synchronized void setDidNumberInvalid() throws TresosDBException
    {
        // Clearing the value and saving writes NULL to the column.
        m_didNumber = null;
        dbSave();
    }


    /*** Attribute DataLength ***/

    /**
     * Sets the value of the attribute dataLength.
     */
    @Override
    public synchronized void setDataLength(Long dataLength) throws TresosDBException
    {
        m_dataLength = dataLength;
        // Same store-then-save pattern as didNumber.
        dbSave();
    }

    /**
     * Gets the value of the attribute dataLength.
     */
    @Override
    public synchronized Long getDataLength()
    {
        return m_dataLength;
    }

    /**
     * Gets the value of the attribute dataLength.
     */
    @Override
    public synchronized Long getValidDataLength() throws TresosDBException
    {
        // Throws for an unset value instead of returning null.
        if (!isDataLengthValid())
            throw newInvalidQueryException("DataLength");
        return getDataLength                  ();
    }

    /**
     * Returns whether a value is set for the attribute dataLength.
     */
    @Override
    public synchronized boolean isDataLengthValid()
    {
        return m_dataLength != null;
    }

    /**
     * Returns whether this attribute is optional.
     */
    @Override
    public synchronized boolean isDataLengthOptional()
    {
        return true;
    }

    /**
     * Sets the attribute dataLength to invalid.
     */ 
    @Override
    public synchronized void setDataLengthInvalid() throws TresosDBException
    {
        m_dataLength = null;
        dbSave();
    }


    /*** Attribute DiagnosticValueAccess ***/

    /**
     * Sets the value of the attribute diagnosticValueAccess.
     */
    @Override
    public synchronized void setDiagnosticValueAccess(DiagnosticValueAccessEnum diagnosticValueAccess) throws TresosDBException
    {
        m_diagnosticValueAccess = diagnosticValueAccess;
        // The enum is later written with toString and read back with valueOf.
        dbSave();
    }

    /**
     * Gets the value of the attribute diagnosticValueAccess.
     */
    @Override
    public synchronized DiagnosticValueAccessEnum getDiagnosticValueAccess()
    {
        return m_diagnosticValueAccess;
    }

    /**
     * Gets the value of the attribute diagnosticValueAccess.
     */
    @Override
    public synchronized DiagnosticValueAccessEnum getValidDiagnosticValueAccess() throws TresosDBException
    {
        // Throws for an unset value instead of returning null.
        if (!isDiagnosticValueAccessValid())
            throw newInvalidQueryException("DiagnosticValueAccess");
        return getDiagnosticValueAccess                  ();
    }

    /**
     * Returns whether a value is set for the attribute diagnosticValueAccess.
     */
    @Override
    public synchronized boolean isDiagnosticValueAccessValid()
    {
        return m_diagnosticValueAccess != null;
    }

    /**
     * Returns whether this attribute is optional.
     */
    @Override
    public synchronized boolean isDiagnosticValueAccessOptional()
    {
        return true;
    }

    /**
     * Sets the attribute diagnosticValueAccess to invalid.
     */ 
    @Override
    public synchronized void setDiagnosticValueAccessInvalid() throws TresosDBException
    {
        m_diagnosticValueAccess = null;
        dbSave();
    }


    /*** Attribute FixedLength ***/

    /**
     * Sets the value of the attribute fixedLength.
     */
    @Override
    public synchronized void setFixedLength(boolean fixedLength) throws TresosDBException
    {
        m_fixedLength = fixedLength;
        // Setting any value, false included, marks the attribute valid through bit 0.
        m_validMask |= 0x00000001;
        dbSave();
    }

    /**
     * Gets the value of the attribute fixedLength.
     */
    @Override
    public synchronized boolean getFixedLength()
    {
        // Returns false when unset, so callers must check isFixedLengthValid or use
        // getValidFixedLength to tell unset from false.
        return m_fixedLength;
    }

    /**
     * Gets the value of the attribute fixedLength.
     */
    @Override
    public synchronized boolean getValidFixedLength() throws TresosDBException
    {
        // Throws for an unset value instead of returning the default false.
        if (!isFixedLengthValid())
            throw newInvalidQueryException("FixedLength");
        return getFixedLength                  ();
    }

    /**
     * Returns whether a value is set for the attribute fixedLength.
     */
    @Override
    public synchronized boolean isFixedLengthValid()
    {
        // Tests bit 0 of the mask only.
        return (m_validMask&0x00000001) == 0x00000001;
    }

    /**
     * Returns whether this attribute is optional.
     */
    @Override
    public synchronized boolean isFixedLengthOptional()
    {
        return true;
    }

    /**
     * Sets the attribute fixedLength to invalid.
     */ 
    @Override
    public synchronized void setFixedLengthInvalid() throws TresosDBException
    {
        // The int literal equals -2 and is sign-extended to a long with every bit set but bit 0,
        // so only the fixedLength bit is cleared; the stored boolean itself is left as it was.
        m_validMask &= 0xfffffffe;
        dbSave();
    }


    /*** Attribute ProcessingStyle ***/

    /**
     * Sets the value of the attribute processingStyle.
     */
    @Override
    public synchronized void setProcessingStyle(DiagnosticProcessingStyleEnum processingStyle) throws TresosDBException
    {
        m_processingStyle = processingStyle;
        // Same store-then-save pattern; unset is represented by null.
        dbSave();
    }

    /**
     * Gets the value of the attribute processingStyle.
     */
    @Override
    public synchronized DiagnosticProcessingStyleEnum getProcessingStyle()
    {
        return m_processingStyle;
    }

    /**
     * Gets the value of the attribute processingStyle.
     */
    @Override
    public synchronized DiagnosticProcessingStyleEnum getValidProcessingStyle() throws TresosDBException
    {
        // Throws for an unset value instead of returning null.
        if (!isProcessingStyleValid())
            throw newInvalidQueryException("ProcessingStyle");
        return getProcessingStyle                  ();
    }

    /**
     * Returns whether a value is set for the attribute processingStyle.
     */
    @Override
    public synchronized boolean isProcessingStyleValid()
    {
        return m_processingStyle != null;
    }

    /**
     * Returns whether this attribute is optional.
     */
    @Override
    public synchronized boolean isProcessingStyleOptional()
    {
        return true;
    }

    /**
     * Sets the attribute processingStyle to invalid.
     */ 
    @Override
    public synchronized void setProcessingStyleInvalid() throws TresosDBException
    {
        m_processingStyle = null;
        dbSave();
    }

    /*##########################################
        Relations
    ##########################################*/

    /*** Compositions ***/

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Returns a fixed-size list of nine allowed parent types, built anew on each call.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
    }
    /**
     * Gets the parent of this element. Returns null if
     * this node has no parents.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        // The first non-null link wins in this order, so if more than one is set the
        // SwcServiceDependency is reported as the parent.
        parent = (IClassEntity)getSwcServiceDependency(); if (parent != null) return parent;
        parent = (IClassEntity)getBswModuleDependency(); if (parent != null) return parent;
        parent = (IClassEntity)getBswServiceDependency(); if (parent != null) return parent;
        return null;
    }

    /**
     * Verifies, if this node has a parent.
     */
    @Override
    public boolean modelHasParent()
    {
        // Uses the same three-link lookup as modelGetParent.
        return modelGetParent() != null;
    }

    /**
     * Gets a new instance of this node type without parent.
     */
    @Override
    public IClassEntity newInstance()
    {
        // The new instance is unsaved and has no short name, only a random UUID.
        return new DiagnosticValueNeeds();
    }

    /**
     * Returns no name, this node type names no entities.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns null for every entity passed in.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This type has no child nodes.
        return false;
    }

    /**
     * Gets the list of child node names for this type of model element.
     */
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    /**
     * Gets a list of children of this element.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new empty mutable list is returned on each call.
        return new LinkedList<IClassEntity>();
    }

    /**
     * Gets a list of children of this element for the given child name.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Adds the given child to the child list with the specified name.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // With no cases, every name reaches the default and throws; TresosDBException is thrown
        // here without a throws clause, so it is unchecked.
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes the given child from the child list with the specified name.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gets the list of reference names for this type of model element.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // This type has no association references of its own.
        return Collections.emptyList();
    }

    /**
     * Gets a list of references of this element.
     */
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Gets a list of references for the given association name.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Every name throws, since this type has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds the given element to the specified reference.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes the given element from the specified reference.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns true for a single value reference, for all other references false.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Filled lazily by modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    /**
     * Gets the class of a reference.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns A list of attribute names for this type of model element.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Eleven names: the multi-valued audience first, then the ten single attributes in the
            // same order as the database columns.
            List<String> modelAttributeNames = Arrays.asList("audience", "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "didNumber", "dataLength", "diagnosticValueAccess", "fixedLength", "processingStyle");
            // The list is wrapped as unmodifiable, so callers cannot change the shared copy.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Gets a list of values of the given attribute.
     */

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An unset single attribute gives an empty list, while audience can contribute several
        // values.
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
        case "audience":
            {
                results.addAll(getAudiences_());
                break;
            }
        case "diagRequirement":
            if (isDiagRequirementValid())
                results.add(getDiagRequirement());
            break;
        case "securityAccessLevel":
            if (isSecurityAccessLevelValid())
                results.add(getSecurityAccessLevel());
            break;
        case "category":
            if (isCategoryValid())
                results.add(getCategory());
            break;
        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            break;
        case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
            break;
        case "didNumber":
            if (isDidNumberValid())
                results.add(getDidNumber());
            break;
        case "dataLength":
            if (isDataLengthValid())
                results.add(getDataLength());
            break;
        case "diagnosticValueAccess":
            if (isDiagnosticValueAccessValid())
                results.add(getDiagnosticValueAccess());
            break;
        case "fixedLength":
            if (isFixedLengthValid())
                results.add(getFixedLength());
            break;
        case "processingStyle":
            if (isProcessingStyleValid())
                results.add(getProcessingStyle());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns a list of attribute values.
     */
    public List<Object> modelGetAttributes()
    {
        // Values are flattened without names, and unset attributes are left out, so positions
        // shift and a value cannot be matched to its name by index.
        List<Object> results = new LinkedList<Object>();
        results.addAll(getAudiences_());
        if (isDiagRequirementValid())
            results.add(getDiagRequirement());
        if (isSecurityAccessLevelValid())
            results.add(getSecurityAccessLevel());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());
        if (isDidNumberValid())
            results.add(getDidNumber());
        if (isDataLengthValid())
            results.add(getDataLength());
        if (isDiagnosticValueAccessValid())
            results.add(getDiagnosticValueAccess());
        if (isFixedLengthValid())
            results.add(getFixedLength());
        if (isProcessingStyleValid())
            results.add(getProcessingStyle());
        return results;
    }

    /**
     * Adds the given value to the specified attribute.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
        case "audience":
            // Audience gains one value while each single attribute is overwritten; every call goes
            // through a setter and so triggers dbSave.
            addAudience((DiagnosticAudienceEnum)value);
            break;
        case "diagRequirement":
            setDiagRequirement((String)value);
            break;
        case "securityAccessLevel":
            setSecurityAccessLevel((Long)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "didNumber":
            setDidNumber((Long)value);
            break;
        case "dataLength":
            setDataLength((Long)value);
            break;
        case "diagnosticValueAccess":
            setDiagnosticValueAccess((DiagnosticValueAccessEnum)value);
            break;
        case "fixedLength":
            // The value is cast to Boolean and unboxed, so a null value throws
            // NullPointerException; clearing fixedLength goes through modelRemoveAttribute
            // instead.
            setFixedLength((Boolean)value);
            break;
        case "processingStyle":
            setProcessingStyle((DiagnosticProcessingStyleEnum)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Removes the given value from the specified attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
        case "audience":
            // Only audience uses the given value; for single attributes the value is ignored and
            // the attribute is set invalid.
            removeAudience((DiagnosticAudienceEnum)value);
            break;
        case "diagRequirement":
            setDiagRequirementInvalid();
            break;
        case "securityAccessLevel":
            setSecurityAccessLevelInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "didNumber":
            setDidNumberInvalid();
            break;
        case "dataLength":
            setDataLengthInvalid();
            break;
        case "diagnosticValueAccess":
            setDiagnosticValueAccessInvalid();
            break;
        case "fixedLength":
            setFixedLengthInvalid();
            break;
        case "processingStyle":
            setProcessingStyleInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns true for a single value attributes, for multivalue attributes false.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
        case "audience":
            // Audience is the only multi-valued attribute of this type.
            return false;
        case "diagRequirement":
            return true;
        case "securityAccessLevel":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "didNumber":
            return true;
        case "dataLength":
            return true;
        case "diagnosticValueAccess":
            return true;
        case "fixedLength":
            return true;
        case "processingStyle":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Gets the value type of an attribute.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
        case "audience":
            return DiagnosticAudienceEnum.class;
        case "diagRequirement":
            return String.class;
        case "securityAccessLevel":
            return Long.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "didNumber":
            return Long.class;
        case "dataLength":
            return Long.class;
        case "diagnosticValueAccess":
            return DiagnosticValueAccessEnum.class;
        case "fixedLength":
            // Reported as the primitive type, while modelAddAttribute expects a boxed Boolean
            // value.
            return boolean.class;
        case "processingStyle":
            return DiagnosticProcessingStyleEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs the inherited checks and then this type's own check; any
        // other verifier only causes a status entry.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticValueNeeds(this, status);
        }
        else
        {
            if (verifier == null)
            {
                // With a null status, a missing or incompatible verifier is not reported at all.
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticValueNeeds"));
            }
            else
            {
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticValueNeeds"));
            }
        }
    }

    /*##########################################
        Custom attributes
    ##########################################*/

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the model type and the literal entity name, not by the
        // runtime class name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticValueNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Returns the single definition registered for the given attribute name under the same
        // model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticValueNeeds", attributeName);
    }
}
