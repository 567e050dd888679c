/*
 * Maps one diagnostic memory identifier entity onto a row of the DIA2_DiagnosticCommonElement
 * table, a table it shares with other types that are told apart by the
 * DiagnosticCommonElement_Type discriminator column. The static dbClassLoad methods run select
 * statements, build or reuse cached instances through reflective constructors, and can go on to
 * load referenced entities. On an instance, dbLoad reads one row into the fields, dbSave inserts
 * or updates that row inside a transaction, and dbDelete clears references before removing the
 * row. Every setter writes through dbSave, which does nothing while dbLoad runs or while the
 * entity has no database id. The single accessPermission reference is stored as a foreign-key
 * column and is loaded lazily for all instances at once, and the model* methods let generic model
 * code reach attributes and that reference by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAccessPermission;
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
 * Entity DiagnosticMemoryIdentifier
 *
 */
public class DiagnosticMemoryIdentifier
    extends AbstractDiagnosticCommonElement
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IDiagnosticMemoryIdentifier,
               IConstants,
               IModelElementNames
{
    /**
     * Bit flags for which primitive long attributes hold a value: 1 for id, 2 for
     * memoryHighAddress and 4 for memoryLowAddress. The two label strings have no bit and use null
     * instead. For example, after setMemoryHighAddress and setMemoryLowAddress on a new entity the
     * mask is 2 | 4 = 6, so isIdValid is false while both addresses are valid.
     */
    private long m_validMask = 0L;


    /**
     * Factory constructor that shouldn't be used!
     * 
     * Object derived from IClassEntity needs a parameterless constructor for model representation.
     * Instead of default constructor the object should get created from TresosDBFactory!
     * 
     */
    protected DiagnosticMemoryIdentifier()
    {
        // Gives even an instance created for model representation, through newInstance, a fresh
        // random UUID. The short name stays unset until model code supplies it.
        super();

        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Factory constructor with only the short name.
     * 
     * This constructor should be used by the model to create a new DiagnosticMemoryIdentifier. UUID attribute will
     * be filled with new UUID value. Other fields will be filled with default values.
     * 
     * @param shortName short name of the new DiagnosticMemoryIdentifier
     */
    public DiagnosticMemoryIdentifier(String shortName)
    {
        // Rejects an empty short name before any field is set. The UUID is then drawn at random,
        // and the object stays outside any database until dbSave(TresosDB) is called on it.
        Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @return {@link lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity} that is represented by this
     *         {@link IEntity}
     */
    @Override
    public Class< ? extends IEntity> getClassType()
    {
        // Returns the public interface rather than this implementation class, so model code that
        // works with interfaces treats this entity as an IDiagnosticMemoryIdentifier.
        return IDiagnosticMemoryIdentifier.class;
    }

    /**
     * Value written to the DiagnosticCommonElement_Type column on insert and update, and compared
     * against that column in dbLoad. It is resolved once from the factory when the class is
     * initialised, and it lets dbLoad refuse rows that belong to another type stored in the same
     * table.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
        TresosDBFactory.getInstance().getType(DiagnosticMemoryIdentifier.class);

    /**
     * Model attribute id, stored in column id_. It is separate from m_dbId, the row key used in
     * every statement. Its validity is bit 1 of m_validMask.
     */
    protected long m_id;
    protected long m_memoryHighAddress;
    protected long m_memoryLowAddress;
    /**
     * Optional label strings. Unlike the long attributes, they count as valid exactly when they
     * are non-null.
     */
    protected String m_memoryHighAddressLabel;
    protected String m_memoryLowAddressLabel;

    /**
     * Constructor that sets the {@link TresosDB} object and loads the entity.
     * 
     * @param tresosDB {@link TresosDB} object that contains this entity
     * @param id database ID of this entity in TresosDB
     */
    @Deprecated
    public DiagnosticMemoryIdentifier(TresosDB tresosDB, long id)
    {
        super();

        // Both fields are set before dbLoad runs because dbLoad throws when m_dbId is negative or
        // m_tresosDB is null. Construction therefore issues a select for this id immediately.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor for fast loading of DB entity.
     *
     * @param tresosDB TresosDB that contains this entity
     * @param id database ID of this entity in TresosDB
     * @param result ResultSet
     * @param attributes List of attributes
     */
    @Deprecated
    public DiagnosticMemoryIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();

        // Fast-load path: the attributes are read from the caller's current ResultSet row instead
        // of from a query of its own. Because the caller still iterates it, dbLoad leaves that
        // result set open.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Attaching the database this entity already has does nothing, and the superclass is only
        // called for a real change.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all entities of this type and its derived types from TresosDB.
     *
     * @param tresosDB TresosDB that contains this entity
     * @param recurse whether to load these entities recursively
     * @return LinkedHashSet&lt;IDiagnosticMemoryIdentifier&gt;
     */
    public static LinkedHashSet<IDiagnosticMemoryIdentifier> dbClassLoadDiagnosticMemoryIdentifier(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        // The prepared statement is cached in the accessor by name and is created only when the
        // lookup returns null. Rows whose discriminator maps to a class not implementing
        // IDiagnosticMemoryIdentifier are dropped later, in
        // dbClassLoadCreateClassDiagnosticMemoryIdentifier.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticMemoryIdentifier_selectIds"); //$NON-NLS-1$
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("DiagnosticMemoryIdentifier_selectIds", //$NON-NLS-1$
                                                         accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                  "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$
        }
        // Passing null attributes means each entity not already cached is built with the
        // (TresosDB, long) constructor, which runs its own single-row dbLoad query.
        return dbClassLoadDiagnosticMemoryIdentifier(tresosDB, selectIds, null, recurse);
    }


    /**
     * Load an instance of a type derived from IDiagnosticMemoryIdentifier by id.
     *
     * @param tresosDB TresosDB that contains this entity
     * @param id database ID of this entity in TresosDB
     * @param recurse whether to load these entities recursively
     * @return IDiagnosticMemoryIdentifier object
     *
     */
    public static IDiagnosticMemoryIdentifier dbClassLoadDiagnosticMemoryIdentifier(TresosDB tresosDB, long id,
        boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The by-id statement takes the id as its only parameter, which is bound just below.
        PreparedStatement selectClassById =
            accessor.createPreparedStatement("DiagnosticMemoryIdentifier_selectClassById", //$NON-NLS-1$
                                             accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                                                          "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A bind failure is queued on the database's error queue rather than thrown. The
            // caller then sees null, the same result as for a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticMemoryIdentifier> loadedClasses =
            dbClassLoadDiagnosticMemoryIdentifier(tresosDB, selectClassById, null, recurse);
        // Returns the first entity of the set, or null when the row is missing, when its
        // discriminator maps to an unrelated type, or when the query failed and the error was
        // queued.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<IDiagnosticMemoryIdentifier> dbClassLoadDiagnosticMemoryIdentifier(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadDiagnosticMemoryIdentifier(tresosDB, statement, attributes, recurse, null);
    }


    /**
     * Runs statement, turns each row into an entity, and returns the entities in row order without
     * duplicates. When referingIds is given, the last column of each row is read as the id of the
     * entity that refers to the loaded one and is paired with it; dbLoadAccessPermission uses
     * these pairs to match permissions to their owners. Errors are queued on tresosDB, and
     * whatever was loaded up to that point is returned.
     */
    public static LinkedHashSet<IDiagnosticMemoryIdentifier> dbClassLoadDiagnosticMemoryIdentifier(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticMemoryIdentifier>> referingIds)
    {
        LinkedHashSet<IDiagnosticMemoryIdentifier> classes = new LinkedHashSet<IDiagnosticMemoryIdentifier>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole scan because prepared statements are shared
            // through the accessor by name. The fast-load constructors also read from this same
            // result set while it is open.
            synchronized (accessor)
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

                if (result == null) // in case .executeQuery caught a database exception...
                {
                    return classes;
                }

                // The referring id sits in the last column, so its index equals the column count.
                // For example, with id, type, three attributes and the referring id, column 6
                // holds it. The value -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IDiagnosticMemoryIdentifier o =
                        dbClassLoadCreateClassDiagnosticMemoryIdentifier(tresosDB, result, attributes);
                    // Rows of unrelated types and rows whose id or type could not be read yield
                    // null and are skipped.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticMemoryIdentifier>(new Long(result.getLong(columns)),
                                                                                    o));
                    }
                }
                // The result set is closed inside the lock and before any recursion, since
                // dbLoadReferenced may run further queries on the same accessor.
                result.close();
            }

            // Referenced entities are loaded only after all rows have been read, so those loads
            // never run while this scan's result set is still being iterated.
            if (recurse)
            {
                for (IDiagnosticMemoryIdentifier o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IDiagnosticMemoryIdentifier> dbClassLoadIdentifiableDiagnosticMemoryIdentifier(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticMemoryIdentifier(tresosDB, statement, attributes, recurse, null);
    }


    public static LinkedHashMap<String, IDiagnosticMemoryIdentifier> dbClassLoadIdentifiableDiagnosticMemoryIdentifier(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticMemoryIdentifier>> referingIds)
    {
        // Same scan as the set variant, but keyed by short name. When two rows share a short name,
        // only the later entity remains, at the position where that name first appeared.
        LinkedHashMap<String, IDiagnosticMemoryIdentifier> classes = new LinkedHashMap<String, IDiagnosticMemoryIdentifier>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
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

                if (result == null) // in case .executeQuery caught a database exception...
                {
                    return classes;
                }

                // As above, the referring id is read from the last column, whose index is the
                // column count.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {
                    IDiagnosticMemoryIdentifier o =
                        dbClassLoadCreateClassDiagnosticMemoryIdentifier(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // A duplicate short name replaces the earlier entity in the map, although both
                    // entities stay in referingIds.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticMemoryIdentifier>(new Long(result.getLong(columns)),
                                                                                    o));
                    }

                }

                result.close();
            }

            // Recursion walks only the map values, so an entity displaced by a duplicate short
            // name does not get its references loaded here.
            if (recurse)
            {
                for (IDiagnosticMemoryIdentifier o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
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
     * Column 1 is the row id and column 2 is the discriminator, which the factory maps to a class.
     * Rows that map to no class, or to a class outside IDiagnosticMemoryIdentifier, return null.
     */
    private static IDiagnosticMemoryIdentifier dbClassLoadCreateClassDiagnosticMemoryIdentifier(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class< ? > type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticMemoryIdentifier.class.isAssignableFrom(type))
            {
                return null;
            }
            // The cache is keyed by the shared base class and the row id. An entity already built
            // for the same row by any loader of this table is therefore reused rather than
            // duplicated.
            IDiagnosticMemoryIdentifier o =
                (IDiagnosticMemoryIdentifier)accessor.getPersistentEntityCache().getEntity(
                                                                                           AbstractDiagnosticCommonElement.class,
                                                                                           id);
            if (o == null)
            {
                try
                {
                    // With no attribute list, the chosen constructor loads the row itself. With a
                    // list, it reads the current row of result. The concrete class must declare
                    // the matching public constructor, or the reflective failure becomes an
                    // IllegalStateException.
                    if (attributes == null)
                    {
                        Constructor< ? > c =
                            type.getConstructor(new Class< ? >[] {TresosDB.class, Long.TYPE});
                        o =
                            (IDiagnosticMemoryIdentifier)c.newInstance(new Object[] {tresosDB, Long.valueOf(id)});
                    }
                    else
                    {
                        Constructor< ? > c =
                            type.getConstructor(new Class< ? >[] {TresosDB.class, Long.TYPE, ResultSet.class,
                                                                  List.class});
                        o =
                            (IDiagnosticMemoryIdentifier)c.newInstance(new Object[] {tresosDB, Long.valueOf(id),
                                                                                     result, attributes});
                    }
                    // Registers the new instance so that later lookups for the same id, including
                    // the owner lookup in dbLoadAccessPermission, find it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), //$NON-NLS-1$ //$NON-NLS-2$
                                                    e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // SQL errors while reading the id or discriminator are queued, and returning null
            // makes the callers skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads this object's attributes and non-associative relations from TresosDB.
     *
     * @return <code>true</code> on successful load, <code>false</code> otherwise
     * @see #dbLoadReferenced
     *
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing two nulls makes dbLoad issue its own single-row query with the full attribute
        // list.
        return dbLoad(null, null);
    }

    /**
     * Loads this object's attributes and non-associative relations from TresosDB.
     * 
     * @param result ResultSet or <code>null</code> if entity should be loaded from database
     * @param attributes List of attributes that are loaded from database if result is not <code>null</code>
     * @return <code>true</code> on successful load, <code>false</code> otherwise
     * @see #dbLoadReferenced
     * 
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks throw instead of queueing an error, because without an id or a database
        // there is nothing to query.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        }

        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is missing, the other is ignored too. The row is then queried by
            // m_dbId with the fixed attribute list, and this method owns and closes the result.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt =
                    accessor.getPreparedStatement("DiagnosticMemoryIdentifier_selectClassSingleAttributes"); //$NON-NLS-1$
                // Column order for the method's own query. dbLoad finds each attribute in column
                // position-in-list + 3.
                String[] attrs =
                    new String[] {"category", "uuid", "shortName", "id_", "memoryHighAddress", "memoryLowAddress", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
                                  "memoryHighAddressLabel", "memoryLowAddressLabel"}; //$NON-NLS-1$ //$NON-NLS-2$
                try
                {
                    if (stmnt == null)
                    {
                        stmnt =
                            accessor.createPreparedStatement("DiagnosticMemoryIdentifier_selectClassSingleAttributes", //$NON-NLS-1$
                                                             accessor.createSelectRowById("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                          "ID", //$NON-NLS-1$
                                                                                          "DiagnosticCommonElement_Type", //$NON-NLS-1$
                                                                                          attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // next() moves onto the single row. When no row has this id, it returns false
                    // and the load fails without an error being queued.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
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
                // The discriminator must equal this class's exact value. A row written by a
                // subclass, or by a sibling type that shares the table, is refused with
                // INVALID_TYPE.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                                                                               Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            int idx;

            try
            {
                // While m_dbLoop is set, each setter's dbSave call returns at once, so filling
                // fields from the database does not write them back. The finally block clears the
                // flag even when a read fails.
                m_dbLoop = true;

                // set attributes

                if (result.getMetaData().getColumnType(idx = attributes.indexOf("category") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }

                if (result.getMetaData().getColumnType(idx = attributes.indexOf("uuid") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }

                if (result.getMetaData().getColumnType(idx = attributes.indexOf("shortName") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }

                // The model attribute id is read from column id_ and goes through setId, which
                // also sets bit 1 of m_validMask.
                if (result.getMetaData().getColumnType(idx = attributes.indexOf("id_") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setId(result.getLong(idx));
                }
                else
                {
                    setIdInvalid();
                }

                // The address attributes go through the long setters, which also set bits 2 and 4
                // of m_validMask.
                if (result.getMetaData().getColumnType(idx = attributes.indexOf("memoryHighAddress") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setMemoryHighAddress(result.getLong(idx));
                }
                else
                {
                    setMemoryHighAddressInvalid();
                }

                if (result.getMetaData().getColumnType(idx = attributes.indexOf("memoryLowAddress") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setMemoryLowAddress(result.getLong(idx));
                }
                else
                {
                    setMemoryLowAddressInvalid();
                }

                // For labels, invalid means null, so the Invalid setter and a null value leave the
                // field in the same state.
                if (result.getMetaData().getColumnType(idx = attributes.indexOf("memoryHighAddressLabel") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setMemoryHighAddressLabel(result.getString(idx));
                }
                else
                {
                    setMemoryHighAddressLabelInvalid();
                }

                if (result.getMetaData().getColumnType(idx = attributes.indexOf("memoryLowAddressLabel") + 3) != Types.NULL) //$NON-NLS-1$
                {
                    setMemoryLowAddressLabel(result.getString(idx));
                }
                else
                {
                    setMemoryLowAddressLabelInvalid();
                }

                // Only a result set opened here is closed. A caller's result is left open because
                // the caller is still moving through its rows.
                if (ownQuery)
                {
                    result.close();
                }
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

            // Clears m_customAttributes after each successful load, so no custom attribute values
            // from before the load stay on the entity.
            m_customAttributes = null;

        }

        return true;
    }

    /**
     * Loads all related entities.
     *
     * @see #dbLoad
     *
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Both loads pass false. For accessPermission this means the query is skipped once the
        // relation has been marked loaded for this type in the cache.
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
    }

    /**
     * Saves this object to TresosDB
     *
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Setters call this after every change. For an entity that was never saved (no database,
        // or a negative id) it does nothing, so values live only in memory until the first
        // dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }

        // With a null database argument, the three-argument dbSave uses m_tresosDB and, since the
        // id is set, takes the update path.
        dbSave(null, DB_SAVE_BOTH);

    }

    /**
     * Saves this object to TresosDB
     * 
     * @param tresosDB TresosDB to save this object into
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this object to TresosDB
     * 
     * @param tresosDB TresosDB to save this object into
     * @param refs flags controlling whether referenced objects are saved as well
     * @see #dbLoadReferenced
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Ignores saves that setters trigger while dbLoad is filling the fields.
        if (m_dbLoop)
        {
            return;
        }

        // An entity already persisted in one database cannot be saved into a different one.
        if (tresosDB != null && (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
        }

        // refs must contain at least one of the bits in DB_SAVE_BOTH, or the call is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
        }

        // If an explicit database is given and the entity is already persistent, the call returns
        // unless exactly DB_SAVE_ASSOCIATIONS is requested. Attribute updates of a persistent
        // entity therefore go through dbSave() with no argument.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent is the ARPackage returned by modelGetParent. It must already belong to this
        // database; a parent with no database (never saved) also differs from tresosDB and is
        // rejected. Parents must therefore be saved before their children.
        IEntity parentEntity = (IEntity)modelGetParent();
        // also check if parent object's tresosDB is not set
        // because if it's null it was not saved before
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun here only when none is active. Nested saves then join the
        // caller's transaction, and only the call that began it commits.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Saving associations only needs an existing row, because reference columns are
            // updated by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // save only this object

                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
                }

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // save whole object tree

                if (m_dbId < 0)
                {
                    // save into DIA2_DiagnosticCommonElement table

                    PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement("DiagnosticMemoryIdentifier_insertSingleAttributes"); //$NON-NLS-1$
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes =
                                accessor.createPreparedStatement("DiagnosticMemoryIdentifier_insertSingleAttributes", //$NON-NLS-1$
                                                                 accessor.createInsertRow("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                          "DiagnosticCommonElement_Type", new String[] //$NON-NLS-1$
                                                                                          {
                                                                                              "category", "uuid", "shortName", "id_", "memoryHighAddress", "memoryLowAddress", "memoryHighAddressLabel", "memoryLowAddressLabel"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
                        }

                        // Parameter 1 is the discriminator and parameters 2 to 9 follow the
                        // attribute array order. An invalid attribute is stored as SQL NULL, so a
                        // later reload marks it invalid again.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        if (isIdValid())
                        {
                            insertSingleAttributes.setLong(5, getId());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.INTEGER);
                        }

                        if (isMemoryHighAddressValid())
                        {
                            insertSingleAttributes.setLong(6, getMemoryHighAddress());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, Types.INTEGER);
                        }

                        if (isMemoryLowAddressValid())
                        {
                            insertSingleAttributes.setLong(7, getMemoryLowAddress());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, Types.INTEGER);
                        }

                        if (isMemoryHighAddressLabelValid())
                        {
                            insertSingleAttributes.setString(8, getMemoryHighAddressLabel());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(8, Types.VARCHAR);
                        }

                        if (isMemoryLowAddressLabelValid())
                        {
                            insertSingleAttributes.setString(9, getMemoryLowAddressLabel());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(9, Types.VARCHAR);
                        }

                        // Exactly one inserted row is expected. The early return skips the commit,
                        // so the finally block rolls back a transaction that this call began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " //$NON-NLS-1$
                                                                                        + getClass().getSimpleName()
                                                                                        + " to database")); //$NON-NLS-1$
                            return;
                        }
                        // The key generated by the insert becomes m_dbId and makes the entity
                        // persistent. Custom attributes, the cache entry and the references are
                        // written only after this, because they all need the id.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    // add to database cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // References are written after the row and the cache entry exist, since
                    // dbSetAccessPermission writes by m_dbId and only acts for a persistent
                    // entity.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // save references of type aggregation/composition
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // update DIA2_DiagnosticCommonElement table

                    PreparedStatement updateSingleAttributes =
                        accessor.getPreparedStatement("DiagnosticMemoryIdentifier_updateSingleAttributes"); //$NON-NLS-1$
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes =
                                accessor.createPreparedStatement("DiagnosticMemoryIdentifier_updateSingleAttributes", //$NON-NLS-1$
                                                                 accessor.createUpdateRow("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                          "ID", "DiagnosticCommonElement_Type", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                          new String[] {
                                                                                              "category", "uuid", "shortName", "id_", "memoryHighAddress", "memoryLowAddress", "memoryHighAddressLabel", "memoryLowAddressLabel"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
                        }

                        // Same parameter layout as the insert, with m_dbId added as parameter 10
                        // to select the row that is updated.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(4, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }

                        if (isIdValid())
                        {
                            updateSingleAttributes.setLong(5, getId());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.INTEGER);
                        }

                        if (isMemoryHighAddressValid())
                        {
                            updateSingleAttributes.setLong(6, getMemoryHighAddress());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, Types.INTEGER);
                        }

                        if (isMemoryLowAddressValid())
                        {
                            updateSingleAttributes.setLong(7, getMemoryLowAddress());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(7, Types.INTEGER);
                        }

                        if (isMemoryHighAddressLabelValid())
                        {
                            updateSingleAttributes.setString(8, getMemoryHighAddressLabel());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(8, Types.VARCHAR);
                        }

                        if (isMemoryLowAddressLabelValid())
                        {
                            updateSingleAttributes.setString(9, getMemoryLowAddressLabel());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(9, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(10, m_dbId);

                        // Any count other than one, including zero when no row has m_dbId, queues
                        // an error. The transaction is then left for the finally block to roll
                        // back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " //$NON-NLS-1$
                                                                                        + m_dbId
                                                                                        + " of DIA2_DiagnosticCommonElement")); //$NON-NLS-1$
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // The commit happens only on the success path, and only for a transaction this call
            // began.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Rolls back whatever this call began and did not commit, which covers the early
            // returns and the exceptions above.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete this object from database.
     *
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that is not persistent does nothing.
        if (!dbIsPersistent())
        {
            return;
        }

        // remove all relations
        unsetAllAccessPermission();
        // References are cleared first, so the foreign-key column is set to NULL and the in-memory
        // link dropped before the row goes away.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the row, while m_dbId still identifies the entity.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                // delete attributes

                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("DiagnosticMemoryIdentifier_removeSingleAttributes"); //$NON-NLS-1$
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes =
                        accessor.createPreparedStatement("DiagnosticMemoryIdentifier_removeSingleAttributes", //$NON-NLS-1$
                                                         accessor.deleteRowById("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                "ID")); //$NON-NLS-1$
                }

                // The delete statement's only parameter is this row's id.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // An error from the delete is queued, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }

        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // As in dbSave, a transaction this call began is rolled back if it is still open here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // remove from database cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing the database and the id turns this back into a transient object, so later
        // setter calls no longer write anything through dbSave.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @return {@link ITresosDBFactory} object associated with this entity
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the singleton factory, whichever database this entity belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * In-memory accessPermission reference. dbLoadAccessPermission fills it lazily, and the set
     * and unset methods keep it in step with the DiagnosticMemoryIdentifier_AccessPermission_ID
     * column.
     */
    private IDiagnosticAccessPermission m_accessPermission = null;

    /**
     * Stores the value, sets bit 1 and writes through dbSave. The write is a no-op for transient
     * entities and while dbLoad is running.
     */
    public synchronized void setId(long id) throws TresosDBException
    {
        m_id = id;
        m_validMask |= 1L;
        dbSave();
    }

    public synchronized long getId()
    {
        return m_id;
    }

    /**
     * Throws through newInvalidQueryException when the attribute is unset. getId, in contrast,
     * returns whatever the field last held, even after setIdInvalid.
     */
    public synchronized long getValidId() throws TresosDBException
    {
        if (!isIdValid())
        {
            throw newInvalidQueryException("Id");//$NON-NLS-1$
        }
        return getId();
    }

    public synchronized boolean isIdValid()
    {
        // Tests bit 1. For example, a mask of 6 gives 6 & 1 = 0, so the id is invalid.
        return (m_validMask & 1L) == 1L;
    }

    public synchronized boolean isIdOptional()
    {
        return true;
    }

    public synchronized void setIdInvalid() throws TresosDBException
    {
        // Clears only bit 1 and leaves m_id unchanged. For example, 7 & ~1 = 6.
        m_validMask = m_validMask & ( ~1L);
        dbSave();
    }

    public synchronized void setMemoryHighAddress(long memoryHighAddress) throws TresosDBException
    {
        m_memoryHighAddress = memoryHighAddress;
        // Bit 2 marks memoryHighAddress as valid.
        m_validMask |= 2L;
        dbSave();
    }

    public synchronized long getMemoryHighAddress()
    {
        return m_memoryHighAddress;
    }

    public synchronized long getValidMemoryHighAddress() throws TresosDBException
    {
        if (!isMemoryHighAddressValid())
        {
            throw newInvalidQueryException("MemoryHighAddress");//$NON-NLS-1$
        }
        return getMemoryHighAddress();
    }

    public synchronized boolean isMemoryHighAddressValid()
    {
        // Tests bit 2. For example, a mask of 6 gives 6 & 2 = 2, so the high address is valid.
        return (m_validMask & 2L) == 2L;
    }

    public synchronized boolean isMemoryHighAddressOptional()
    {
        return true;
    }

    public synchronized void setMemoryHighAddressInvalid() throws TresosDBException
    {
        // Clears bit 2 only. The stored address stays in the field but is no longer reported or
        // saved.
        m_validMask = m_validMask & ( ~2L);
        dbSave();
    }

    public synchronized void setMemoryLowAddress(long memoryLowAddress) throws TresosDBException
    {
        m_memoryLowAddress = memoryLowAddress;
        // Bit 4 marks memoryLowAddress as valid.
        m_validMask |= 4L;
        dbSave();
    }

    public synchronized long getMemoryLowAddress()
    {
        return m_memoryLowAddress;
    }

    public synchronized long getValidMemoryLowAddress() throws TresosDBException
    {
        if (!isMemoryLowAddressValid())
        {
            throw newInvalidQueryException("MemoryLowAddress");//$NON-NLS-1$
        }
        return getMemoryLowAddress();
    }

    public synchronized boolean isMemoryLowAddressValid()
    {
        // Tests bit 4. For example, a mask of 3 gives 3 & 4 = 0, so the low address is invalid.
        return (m_validMask & 4L) == 4L;
    }

    public synchronized boolean isMemoryLowAddressOptional()
    {
        return true;
    }

    public synchronized void setMemoryLowAddressInvalid() throws TresosDBException
    {
        // Clears bit 4 only. For example, 6 & ~4 = 2.
        m_validMask = m_validMask & ( ~4L);
        dbSave();
    }

    /**
     * Label setters need no mask bit: storing a non-null string makes the label valid, and storing
     * null makes it invalid.
     */
    public synchronized void setMemoryHighAddressLabel(String memoryHighAddressLabel) throws TresosDBException
    {
        m_memoryHighAddressLabel = memoryHighAddressLabel;
        dbSave();
    }

    public synchronized String getMemoryHighAddressLabel()
    {
        return m_memoryHighAddressLabel;
    }

    public synchronized String getValidMemoryHighAddressLabel() throws TresosDBException
    {
        if (!isMemoryHighAddressLabelValid())
        {
            throw newInvalidQueryException("MemoryHighAddressLabel");//$NON-NLS-1$
        }
        return getMemoryHighAddressLabel();
    }

    public synchronized boolean isMemoryHighAddressLabelValid()
    {
        return m_memoryHighAddressLabel != null;
    }

    public synchronized boolean isMemoryHighAddressLabelOptional()
    {
        return true;
    }

    public synchronized void setMemoryHighAddressLabelInvalid() throws TresosDBException
    {
        // Nulling the field is the only thing that marks the label invalid; the next save writes
        // SQL NULL.
        m_memoryHighAddressLabel = null;
        dbSave();
    }

    public synchronized void setMemoryLowAddressLabel(String memoryLowAddressLabel) throws TresosDBException
    {
        m_memoryLowAddressLabel = memoryLowAddressLabel;
        dbSave();
    }

    public synchronized String getMemoryLowAddressLabel()
    {
        return m_memoryLowAddressLabel;
    }

    public synchronized String getValidMemoryLowAddressLabel() throws TresosDBException
    {
        if (!isMemoryLowAddressLabelValid())
        {
            throw newInvalidQueryException("MemoryLowAddressLabel");//$NON-NLS-1$
        }
        return getMemoryLowAddressLabel();
    }

    public synchronized boolean isMemoryLowAddressLabelValid()
    {
        return m_memoryLowAddressLabel != null;
    }

    public synchronized boolean isMemoryLowAddressLabelOptional()
    {
        return true;
    }

    public synchronized void setMemoryLowAddressLabelInvalid() throws TresosDBException
    {
        // Same rule as the high label: null means invalid.
        m_memoryLowAddressLabel = null;
        dbSave();
    }

    /**
     * Protected access hooks for the reference. The getter loads and checks the link, then casts
     * it to the concrete DiagnosticAccessPermission, so another implementation of the interface
     * causes a ClassCastException.
     */
    protected void setAccessPermission_(IDiagnosticAccessPermission accessPermission)
    {
        setAccessPermission(accessPermission);
    }

    protected DiagnosticAccessPermission getAccessPermission_()
    {
        dbLoadAccessPermission(false);
        checkAccessPermission();
        return (DiagnosticAccessPermission)m_accessPermission;
    }

    /**
     * Set AccessPermission entity.
     *
     * @param accessPermission AccessPermission entity
     */
    @Override
    public void setAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException
    {
        // Loads the stored reference first, so the comparison and the unset below see the database
        // state rather than a null that was never loaded.
        dbLoadAccessPermission(false);

        // Setting the current value again writes nothing.
        if (m_accessPermission == accessPermission)
        {
            return;
        }
        // Validation runs before any change, so a rejected permission leaves the old reference in
        // place.
        checkSetAccessPermission(accessPermission);
        if (m_accessPermission != null)
        {
            // The old column value is set to NULL first, which also resets
            // m_dbIsSetAccessPermission. Without that reset, dbSetAccessPermission would not write
            // the new id.
            dbUnsetAccessPermission(m_accessPermission);
        }
        m_accessPermission = accessPermission;
        if (m_accessPermission != null)
        {
            dbSetAccessPermission(m_accessPermission);
        }
    }


    private
        void
        checkSetAccessPermission(IDiagnosticAccessPermission accessPermission)
            throws TresosDBException
    {
        if (accessPermission == null)
        {
            return;
        }

        // Either side having no database is allowed; only two different databases are rejected.
        if (dbGetTresosDB() != null && accessPermission.dbGetTresosDB() != null
            && dbGetTresosDB() != accessPermission.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
        }
    }

    protected void unsetAllAccessPermission() throws TresosDBException
    {
        // Clearing goes through setAccessPermission, so the database column is set to NULL as
        // well.
        setAccessPermission(null);
    }

    /**
     * Get AccessPermission entity.
     *
     * @return AccessPermission entity
     */
    @Override
    public IDiagnosticAccessPermission getAccessPermission() throws TresosDBException
    {
        dbLoadAccessPermission(false);
        checkAccessPermission();
        return m_accessPermission;
    }

    /**
     * Get valid AccessPermission entity.
     *
     * @return valid AccessPermission entity
     */
    @Override
    public IDiagnosticAccessPermission getValidAccessPermission() throws TresosDBException
    {
        // Validity is checked first, and that check may load the relation and clear a link to a
        // deleted permission.
        if (!isAccessPermissionValid())
        {
            throw newInvalidQueryException("AccessPermission"); //$NON-NLS-1$
        }
        return getAccessPermission();
    }

    @Override
    public boolean isAccessPermissionValid() throws TresosDBException
    {
        dbLoadAccessPermission(false);
        checkAccessPermission();
        return m_accessPermission != null;
    }

    @Override
    public boolean isAccessPermissionOptional()
    {
        return true;
    }

    private void checkAccessPermission() throws TresosDBException
    {
        // If this entity is persistent but the referenced permission no longer is, its row was
        // deleted. The stale link is then cleared through setAccessPermission, which also sets the
        // column to NULL.
        if (dbIsPersistent() && m_accessPermission != null && !m_accessPermission.dbIsPersistent())
        {
            // related object has been deleted
            setAccessPermission(null);
        }
    }

    private void dbSetAccessPermission(IDiagnosticAccessPermission accessPermission) throws TresosDBException
    {
        // Writes with DB_SAVE_BOTH. The ref value is passed on but not used by the write itself.
        dbSetAccessPermission(accessPermission, DB_SAVE_BOTH);
    }

    /**
     * True while the reference column of this row is known to hold m_accessPermission. It prevents
     * repeated writes and tells dbUnsetAccessPermission whether there is anything to set to NULL.
     */
    private boolean m_dbIsSetAccessPermission = false;

    private
        void
        dbSetAccessPermission(IDiagnosticAccessPermission accessPermission, int ref)
            throws TresosDBException
    {
        // Transient entities keep the reference only in memory. dbSaveAccessPermission writes it
        // once the row has an id.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A persistent entity may not point at an unsaved permission, because the column
                // needs the other entity's id. This case throws instead of queueing an error.
                if (!accessPermission.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticMemoryIdentifier", "accessPermission", getNearestIdentifiableAsPath(), "IDiagnosticAccessPermission")); //$NON-NLS-1$
                }

                if (!m_dbIsSetAccessPermission)
                {
                    // get entity ids
                    long otherId = accessPermission.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticMemoryIdentifier_dbSetAccessPermission"); //$NON-NLS-1$

                    try
                    {
                        if (query == null)
                        {
                            query =
                                accessor.createPreparedStatement("DiagnosticMemoryIdentifier_dbSetAccessPermission", //$NON-NLS-1$
                                                                 accessor.createUpdateRow("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                          "ID", //$NON-NLS-1$
                                                                                          null,
                                                                                          new String[] {"DiagnosticMemoryIdentifier_AccessPermission_ID"})); //$NON-NLS-1$
                        }

                        // Parameter 1 is the new foreign-key value and parameter 2 is the id of
                        // this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        // Set only after the update has run. On failure the flag stays false, so a
                        // later save tries the write again.
                        m_dbIsSetAccessPermission = true;

                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private
        void
        dbUnsetAccessPermission(IDiagnosticAccessPermission accessPermission)
    {
        if (dbIsPersistent())
        {
            if (m_dbIsSetAccessPermission)
            {
                // unsetting single reference

                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {

                    // Reuses the named statement from dbSetAccessPermission and writes NULL into
                    // the same column.
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticMemoryIdentifier_dbSetAccessPermission"); //$NON-NLS-1$

                    try
                    {
                        if (query == null)
                        {
                            query =
                                accessor.createPreparedStatement("DiagnosticMemoryIdentifier_dbSetAccessPermission", //$NON-NLS-1$
                                                                 accessor.createUpdateRow("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                          "ID", //$NON-NLS-1$
                                                                                          null,
                                                                                          new String[] {"DiagnosticMemoryIdentifier_AccessPermission_ID"})); //$NON-NLS-1$
                        }

                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        // Reset even for transient entities, so that a later set always writes.
        m_dbIsSetAccessPermission = false;
    }


    /**
     * Loads the accessPermission of every DiagnosticMemoryIdentifier with one joined query and
     * hands each permission to its owner. It then marks the relation loaded in the cache, so later
     * calls with recurse false skip the query. With recurse true the query runs regardless, and
     * the loaded permissions also load their own references.
     */
    protected void dbLoadAccessPermission(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // if recurse is true load regardless of whether it is already loaded (not fast load)
                if (recurse || !cache.isLoaded(dbGetType(), 71))
                {
                    // Only these three attributes are fetched, so permissions are built through
                    // the fast-load constructor with a partial attribute list.
                    List<String> dbLoadAttributesAccessPermission =
                        Arrays.asList(new String[] {"category", "uuid", "shortName"});

                    PreparedStatement query =
                        accessor.getPreparedStatement("DiagnosticMemoryIdentifier_dbLoadAccessPermission"); //$NON-NLS-1$
                    try
                    {
                        if (query == null)
                        {
                            query =
                                accessor.createPreparedStatement("DiagnosticMemoryIdentifier_dbLoadAccessPermission", //$NON-NLS-1$
                                                                 accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                                  "ID", //$NON-NLS-1$
                                                                                                  "DiagnosticCommonElement_Type", //$NON-NLS-1$
                                                                                                  "DIA2_DiagnosticCommonElement", //$NON-NLS-1$
                                                                                                  "ID", //$NON-NLS-1$
                                                                                                  "DiagnosticMemoryIdentifier_AccessPermission_ID", //$NON-NLS-1$
                                                                                                  dbLoadAttributesAccessPermission.toArray(new String[dbLoadAttributesAccessPermission.size()])));

                        }

                        List<Pair<Long, IDiagnosticAccessPermission>> referencedIds =
                            new ArrayList<Pair<Long, IDiagnosticAccessPermission>>();
                        // referencedIds receives one pair per row: the owning
                        // DiagnosticMemoryIdentifier's id, read from the last column, and the
                        // loaded permission.
                        DiagnosticAccessPermission.dbClassLoadDiagnosticAccessPermission(m_tresosDB, query,
                                                                                         dbLoadAttributesAccessPermission,
                                                                                         recurse, referencedIds);

                        // Cleared before the pairs are handed out, so this entity ends up with
                        // null when no row names it as owner.
                        m_accessPermission = null;

                        boolean classesLoaded = false;
                        for (Pair<Long, IDiagnosticAccessPermission> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IDiagnosticMemoryIdentifier other =
                                (IDiagnosticMemoryIdentifier)cache.getEntity(dbGetType(), id);
                            // An owner missing from the cache triggers one fast load of all
                            // DiagnosticMemoryIdentifiers, and classesLoaded stops later misses
                            // from repeating it. An owner that is still absent, or is not a
                            // DiagnosticMemoryIdentifier, is skipped.
                            if (other == null && !classesLoaded)
                            { // need to add unloaded other objects
                                dbClassLoadDiagnosticMemoryIdentifier(m_tresosDB, false); // fast loading!
                                classesLoaded = true;
                                other = (IDiagnosticMemoryIdentifier)cache.getEntity(dbGetType(), id);
                            }
                            // Fields are assigned directly on each owner, so no setter runs and
                            // nothing is written back. The flag records that the column already
                            // holds this value.
                            if (other instanceof DiagnosticMemoryIdentifier)
                            {
                                ((DiagnosticMemoryIdentifier)other).m_accessPermission = referencedId.getLast();
                                ((DiagnosticMemoryIdentifier)other).m_dbIsSetAccessPermission = true;
                            }
                        }

                        // Marks the relation loaded under the same key checked above, so later
                        // calls from any instance of this type skip the query.
                        cache.setLoaded(dbGetType(), 71);

                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called while saving associations. The column is written only when a reference is held and
     * not already recorded as written.
     */
    protected void dbSaveAccessPermission(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_accessPermission != null)
            {
                dbSetAccessPermission(m_accessPermission, ref);
            }
        }
    }




    /**
     * Model types that may contain this entity.
     */
    public static List<Class< ? extends IEntity>> getParentTypes()
    {
        return Arrays.<Class< ? extends IEntity>>asList(IARPackage.class,
                                                        IAUTOSAR.class);
    }


    /**
     * The parent comes only from the ARPackage relation. An entity without one has no parent, and
     * dbSave then skips the parent check.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }


    public boolean modelHasParent()
    {
        // May load the ARPackage relation, since it calls modelGetParent.
        return this.modelGetParent() != null;
    }


    /**
     * Creates a transient instance with a random UUID and no short name, for model code that fills
     * it through modelAddAttribute.
     */
    public IClassEntity newInstance()
    {
        return new DiagnosticMemoryIdentifier();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This entity has no child roles: the child lists are empty, and each name-based child
        // method throws for any name.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }


    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();


        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Every name reaches default because this entity defines no child names.
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type" + " " + name); //$NON-NLS-1$
        }
    }

    /**
     * Built on the first call of modelGetReferenceNames and reused after that.
     */
    private static List<String> s_modelReferenceNames = null;


    public Class< ? > modelGetChildType(String name)
    {
        switch (name)
        {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type" + " " + name); //$NON-NLS-1$ //$NON-NLS-2$
        }

    }


    @Override
    public List<String> modelGetReferenceNames()
    {
        // Created once as an unmodifiable list holding the single reference name.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] {"accessPermission"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }


    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();


        // getAccessPermission loads the relation on first use and may clear a link to a deleted
        // permission, so building this list can run database queries.
        if (this.getAccessPermission() != null)
        {
            results.add((IClassEntity)this.getAccessPermission());
        }


        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // accessPermission is the only reference name. The result has one element when the
        // reference is set and is empty otherwise.
        switch (name)
        {


            case "accessPermission":

                if (this.getAccessPermission() != null)
                {
                    results.add((IClassEntity)this.getAccessPermission());
                }

                return results;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // For the model, accessPermission is not splitable, is marked as AUTOSAR-original and is
        // unordered; any other name throws.
        switch (name)
        {

            case "accessPermission":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {

            case "accessPermission":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {

            case "accessPermission":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {

            case "accessPermission":
                // A reference of the wrong type is rejected before any change. A valid one
                // replaces the current permission because the reference is single-valued.
                if (!(ref instanceof IDiagnosticAccessPermission))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName()); //$NON-NLS-1$
                }
                setAccessPermission((IDiagnosticAccessPermission)ref);
                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association" + " " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {

            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName()); //$NON-NLS-1$
                }
                // Clears the reference whichever permission is passed, as long as it has the right
                // type.
                setAccessPermission(null);
                return;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association" + " " + name); //$NON-NLS-1$
        }
    }


    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "accessPermission":
                // accessPermission holds at most one entity.
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association" + " " + name); //$NON-NLS-1$
        }
    }

    /**
     * Cached attribute name list, built on the first call of modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;


    public Class< ? > modelGetReferenceType(String name)
    {
        switch (name)
        {

            case "accessPermission":
                return IDiagnosticAccessPermission.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association" + " " + name); //$NON-NLS-1$
        }
    }


    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // The model name id maps to column id_. The order matches the database column order
            // used by dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "id",
                "memoryHighAddress", "memoryLowAddress", "memoryHighAddressLabel", "memoryLowAddressLabel"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }


    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an invalid attribute and a one-element list otherwise, with
        // long values boxed.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {

            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            case "id":
                if (isIdValid())
                {
                    results.add(Long.valueOf(getId()));
                }
                break;
            case "memoryHighAddress":
                if (isMemoryHighAddressValid())
                {
                    results.add(Long.valueOf(getMemoryHighAddress()));
                }
                break;
            case "memoryLowAddress":
                if (isMemoryLowAddressValid())
                {
                    results.add(Long.valueOf(getMemoryLowAddress()));
                }
                break;
            case "memoryHighAddressLabel":
                if (isMemoryHighAddressLabelValid())
                {
                    results.add(getMemoryHighAddressLabel());
                }
                break;
            case "memoryLowAddressLabel":
                if (isMemoryLowAddressLabelValid())
                {
                    results.add(getMemoryLowAddressLabel());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute" + " " + name); //$NON-NLS-1$
        }
        return results;
    }


    public List<Object> modelGetAttributes()
    {
        // Only valid attributes are added, so positions shift. With id unset, memoryHighAddress is
        // the fourth element instead of the fifth.
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        if (isIdValid())
        {
            results.add(Long.valueOf(getId()));
        }
        if (isMemoryHighAddressValid())
        {
            results.add(Long.valueOf(getMemoryHighAddress()));
        }
        if (isMemoryLowAddressValid())
        {
            results.add(Long.valueOf(getMemoryLowAddress()));
        }
        if (isMemoryHighAddressLabelValid())
        {
            results.add(getMemoryHighAddressLabel());
        }
        if (isMemoryLowAddressLabelValid())
        {
            results.add(getMemoryLowAddressLabel());
        }

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Each case casts value. A String given for a long attribute throws ClassCastException,
        // and a null Long throws NullPointerException on unboxing. Each setter writes through to
        // the database when the entity is persistent.
        switch (name)
        {
            case "category":
                this.setCategory((java.lang.String)value);
                break;
            case "uuid":
                this.setUuid((java.lang.String)value);
                break;
            case "shortName":
                this.setShortName((java.lang.String)value);
                break;
            case "id":
                this.setId((java.lang.Long)value);
                break;
            case "memoryHighAddress":
                this.setMemoryHighAddress((java.lang.Long)value);
                break;
            case "memoryLowAddress":
                this.setMemoryLowAddress((java.lang.Long)value);
                break;
            case "memoryHighAddressLabel":
                this.setMemoryHighAddressLabel((java.lang.String)value);
                break;
            case "memoryLowAddressLabel":
                this.setMemoryLowAddressLabel((java.lang.String)value);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute" + " " + name); //$NON-NLS-1$

        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // value is ignored and the named attribute is marked invalid, which writes through for a
        // persistent entity.
        switch (name)
        {
            case "category":
                this.setCategoryInvalid();
                break;
            case "uuid":
                this.setUuidInvalid();
                break;
            case "shortName":
                this.setShortNameInvalid();
                break;
            case "id":
                this.setIdInvalid();
                break;
            case "memoryHighAddress":
                this.setMemoryHighAddressInvalid();
                break;
            case "memoryLowAddress":
                this.setMemoryLowAddressInvalid();
                break;
            case "memoryHighAddressLabel":
                this.setMemoryHighAddressLabelInvalid();
                break;
            case "memoryLowAddressLabel":
                this.setMemoryLowAddressLabelInvalid();
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute" + " " + name); //$NON-NLS-1$

        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every attribute of this entity holds a single value.
        switch (name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "id":
                return true;
            case "memoryHighAddress":
                return true;
            case "memoryLowAddress":
                return true;
            case "memoryHighAddressLabel":
                return true;
            case "memoryLowAddressLabel":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute" + " " + name); //$NON-NLS-1$
        }
    }

    public Class< ? > modelGetAttributeType(String name)
    {
        // The long attributes report the primitive long type, matching their setter parameters.
        switch (name)
        {
            case "category":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
            case "id":
                return Long.TYPE;
            case "memoryHighAddress":
                return Long.TYPE;
            case "memoryLowAddress":
                return Long.TYPE;
            case "memoryHighAddressLabel":
                return java.lang.String.class;
            case "memoryLowAddressLabel":
                return java.lang.String.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute" + " " + name); //$NON-NLS-1$
        }
    }


    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type: the superclass checks run first, then the
        // type-specific check. A null verifier and any other verifier type add a status entry
        // instead, and nothing is recorded when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticMemoryIdentifier(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticMemoryIdentifier.class.getName()));
            }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                               DiagnosticMemoryIdentifier.class.getName()));
        }
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type together with
        // this entity's type name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                           "DiagnosticMemoryIdentifier"); //$NON-NLS-1$
    }


    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Returns the definition for a single custom attribute name, using the same model type and
        // entity name as the lookup above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                  "DiagnosticMemoryIdentifier",
                                                                  attributeName); //$NON-NLS-1$
    }

}
