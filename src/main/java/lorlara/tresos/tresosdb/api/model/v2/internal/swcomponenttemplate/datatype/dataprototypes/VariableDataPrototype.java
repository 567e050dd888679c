/*
 * Stores and links one kind of AUTOSAR data prototype held as rows of the
 * SWC2_AutosarDataPrototype table, where a discriminator column tells it apart from sibling kinds.
 * Static dbClassLoad methods run a query, turn each row into a cached instance and can then load
 * that instance's relations. dbLoad, dbSave and dbDelete read, insert, update or remove the row,
 * and they open a transaction only when the accessor has none open. Each object owns one child
 * value (initValue) and has twelve optional parent links, each filled lazily by a class-wide join
 * query whose completion is marked in a numbered slot of the shared PersistentEntityCache. Setters
 * keep both ends of a link consistent through the other object's nonRecursive methods, clearing a
 * parent of a stored entity deletes its row, and the model* methods expose children, the type
 * reference and three string attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.CompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.NvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.SenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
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
 * Concrete prototype whose rows carry DB_DISCRIMINATOR_VALUE. m_tresosDB and m_dbId come from the
 * superclasses. In this class a negative m_dbId means no row exists yet: dbSave inserts in that
 * case, and dbDelete sets the id back to -1 when it finishes.
 */
public class VariableDataPrototype
    extends AbstractAutosarDataPrototype
    implements IPersistentEntity, IIdentifiableClassEntity,IVariableDataPrototype, IConstants, IModelElementNames
{
    /**
     * Used by newInstance for generic model copying. It gives the object a random UUID string and
     * leaves the short name unset. No database is attached until a parent link or dbSave supplies
     * one.
     */
    protected VariableDataPrototype() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Runs the short name through Assert.assertNotEmpty before storing it, then assigns a random
     * UUID. The object stays in memory only until it is linked under a stored parent or saved with
     * dbSave(TresosDB).
     */
    public VariableDataPrototype(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface rather than this implementation class, so code that dispatches
     * on getClassType sees IVariableDataPrototype for every instance.
     */
    @Override
    public Class<? extends IEntity> getClassType() { return IVariableDataPrototype.class; }

    //
    // persistence
    //

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(VariableDataPrototype.class);

    /**
     * Binds the object to an existing row and reads its attributes at once with a query of its
     * own. m_tresosDB and m_dbId must be assigned before dbLoad, because dbLoad throws when the
     * database is missing or the id is negative. dbClassLoadCreateClassVariableDataPrototype picks
     * this constructor reflectively when it has no attribute list.
     */
    @Deprecated
    public VariableDataPrototype(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from a row the caller has already positioned, so no extra query runs.
     * Column positions follow the order of the attributes list, as dbLoad explains. The reflective
     * loader picks this constructor when an attribute list is supplied, typically while it walks a
     * join result.
     */
    @Deprecated
    public VariableDataPrototype(
            TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Does nothing when the database is unchanged, so repeated propagation through links stays
     * cheap. Otherwise the superclass takes the new database first, and then the owned initValue
     * child is moved along so the child and its owner share one database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB==tresosDB) return;
        super.dbSetTresosDB(tresosDB);
        // Only the owned child follows the owner. Parent links are not touched here, because each
        // parent passes its database down to this object when the link is set.
        if (m_initValue!=null) ((AbstractARObject)m_initValue).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every instance selected by the statement cached under VariableDataPrototype_selectIds,
     * building that statement on first use from the table, its ID column and its discriminator
     * column. The relation loaders below call this at most once per pass, to fill the cache when
     * an id from a join is not found there.
     */
    public static LinkedHashSet<IVariableDataPrototype> dbClassLoadVariableDataPrototype(
            TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
                "VariableDataPrototype_selectIds");
        // The accessor caches prepared statements by key, so the SQL for this key is built only
        // once per accessor. Later calls reuse the same statement object.
        if (selectIds==null) {
            selectIds = accessor.createPreparedStatement(
                    "VariableDataPrototype_selectIds",
                    accessor.createSelectIds("SWC2_AutosarDataPrototype",
                            "ID", "AutosarDataPrototype_Type", null));
        }
        // The null attribute list makes each new instance run its own attribute query through the
        // two-argument constructor.
        return dbClassLoadVariableDataPrototype(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single entity by id. The statement is created under its key on every call, and its
     * only parameter is the id. The result is the first loaded instance, or null when the row is
     * missing, belongs to another class, or the id cannot be bound; in that last case a
     * FAILED_SELECT error is queued.
     */
    public static IVariableDataPrototype dbClassLoadVariableDataPrototype(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "VariableDataPrototype_selectClassById",
                accessor.createSelectRowById("SWC2_AutosarDataPrototype",
                        "ID", "AutosarDataPrototype_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IVariableDataPrototype> loadedClasses = dbClassLoadVariableDataPrototype(
                tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so with a select by primary key the first element is the only
        // row; an empty set yields null.
        return (loadedClasses!=null && loadedClasses.size()>0) ?
                loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader but collects no referring ids.
     */
    public static LinkedHashSet<IVariableDataPrototype> dbClassLoadVariableDataPrototype(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadVariableDataPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement and turns each row, in result order, into an instance through
     * dbClassLoadCreateClassVariableDataPrototype, skipping rows it rejects. When referingIds is
     * given, the value in the last column of each row is paired with the instance. Join queries
     * from the parent classes rely on this to learn which owner row each prototype belongs to.
     * Query and SQL errors are queued on tresosDB rather than thrown, and the instances loaded so
     * far are returned.
     */
    public static LinkedHashSet<IVariableDataPrototype> dbClassLoadVariableDataPrototype(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse,
            List<Pair<Long, IVariableDataPrototype>> referingIds) {
        final LinkedHashSet<IVariableDataPrototype> classes = 
            new LinkedHashSet<IVariableDataPrototype>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result set is open, so code that locks the same
            // accessor waits until every row has been read and the result closed.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failed execution queues FAILED_SELECT and returns the still empty set; a
                    // null result also returns it empty.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) {
                    return classes;
                }
                // The column count is fetched only when referring ids are wanted. For example,
                // with six columns the referring id of every row is read from column 6.
                int columns = referingIds!=null ? 
                        result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IVariableDataPrototype o = dbClassLoadCreateClassVariableDataPrototype(
                            tresosDB, result, attributes);
                    // A null from the row converter means the discriminator maps to no prototype
                    // class or an SQL read failed. The row is skipped and no referring id is
                    // recorded for it.
                    if (o==null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds!=null) {
                        referingIds.add(new Pair<Long, IVariableDataPrototype>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only on the normal path. An SQLException thrown inside
                // the loop skips this line and goes to the outer catch.
                result.close();
            }
            // Relations are loaded after the lock block has ended and the result set is closed, so
            // the nested dbLoad* queries run with this query's rows already consumed.
            if (recurse) for (IVariableDataPrototype o : classes) {
                ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the five-argument identifiable loader but collects no referring ids.
     */
    public static LinkedHashMap<String, IVariableDataPrototype> dbClassLoadIdentifiableVariableDataPrototype(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableVariableDataPrototype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Handles rows exactly as dbClassLoadVariableDataPrototype does, but keys the result by short
     * name in row order. If two rows share a short name, the later instance replaces the earlier
     * value while the key keeps its first position. Referring ids are still recorded for every
     * row, including replaced ones.
     */
    public static LinkedHashMap<String, IVariableDataPrototype> dbClassLoadIdentifiableVariableDataPrototype(
            TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse,
            List<Pair<Long, IVariableDataPrototype>> referingIds) {
        final LinkedHashMap<String, IVariableDataPrototype> classes =
            new LinkedHashMap<String, IVariableDataPrototype>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null) {
                    return classes;
                }
                int columns = referingIds!=null ? 
                        result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IVariableDataPrototype o = dbClassLoadCreateClassVariableDataPrototype(
                            tresosDB, result, attributes);
                    if (o==null) {
                        continue;
                    }
                    // A prototype whose short name is unset is stored under the null key, which
                    // LinkedHashMap accepts, so at most one such instance survives.
                    classes.put(o.getShortName(), o);
                    if (referingIds!=null) {
                        referingIds.add(new Pair<Long, IVariableDataPrototype>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) for (IVariableDataPrototype o : classes.values()) {
                ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Converts the current row into an instance. Column 1 is the id and column 2 the discriminator
     * string, which the factory maps to a class. The result is null when the factory knows no
     * class for it or the class is not a VariableDataPrototype kind, so rows of sibling types in
     * the shared table are passed over. An instance already in the cache is reused without reading
     * the row again.
     */
    private static IVariableDataPrototype dbClassLoadCreateClassVariableDataPrototype(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
                throws TresosDBException {
        try {
            // Column positions 1 and 2 are fixed by the select builders of this class; every
            // attribute column comes after them.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // create instance of appropriate class according to database type
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // isAssignableFrom also admits subclasses, so a discriminator mapped to a subclass of
            // this type is accepted and built with that subclass's constructors.
            if (type==null || !IVariableDataPrototype.class.isAssignableFrom(type)) {
                return null;
            }

            // The lookup is keyed by the common superclass AbstractAutosarDataPrototype together
            // with the id, not by this class. Any cached data prototype with that id is returned
            // and cast.
            IVariableDataPrototype o = (IVariableDataPrototype)accessor.getPersistentEntityCache().getEntity(
                    AbstractAutosarDataPrototype.class, id);
            if (o==null) {
                try {
                    // Without an attribute list the (TresosDB, long) constructor runs and queries
                    // the row itself. With a list, the four-argument constructor reads the current
                    // row, which avoids one query per row.
                    if (attributes==null) {
                        @SuppressWarnings({ "unchecked", "rawtypes" })
                        Constructor<?> c = type.getConstructor(
                                new Class[] {TresosDB.class, long.class});
                        o = (IVariableDataPrototype)c.newInstance(tresosDB, id);
                    } else {
                        @SuppressWarnings({ "unchecked", "rawtypes" })
                        Constructor<?> c = type.getConstructor(
                                new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IVariableDataPrototype)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // A newly built instance goes into the cache, so later loads of the same id
                    // return this same object instead of a copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection failure, such as a class that lacks the expected constructor,
                    // becomes an unchecked IllegalStateException instead of a queued error, so it
                    // stops the whole load.
                    throw new IllegalStateException("Cannot access class " +
                            type.getName()+": "+e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            // An SQL error while reading id or discriminator is queued, and null makes the caller
            // skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads the three attributes with a query of its own, by passing no row and no names.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads category, uuid and shortName into this object. Without a supplied row it runs the
     * cached single-attribute select for m_dbId and returns false if there is no row. In either
     * case the discriminator in column 2 must equal DB_DISCRIMINATOR_VALUE; otherwise INVALID_TYPE
     * is queued and false returned. SQL and database errors are queued, not thrown. Only a
     * negative id or a missing database throws.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // All reading happens under the accessor lock, including reading a row supplied by the
        // caller, so this fits into the caller's own locked loop.
        synchronized (accessor) {
            boolean ownQuery = false;
            // Both the row and the names are needed to map columns. If either is missing the
            // method falls back to its own query, and any supplied row is ignored.
            if (result==null || attributes==null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement(
                        "VariableDataPrototype_selectClassSingleAttributes");
                String[] attrs = new String[] {"category",  "uuid",  "shortName" };
                try {
                    if (stmnt==null) {
                        stmnt = accessor.createPreparedStatement(
                                "VariableDataPrototype_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC2_AutosarDataPrototype",
                                        "ID", "AutosarDataPrototype_Type", attrs));
                    }
                    // This list has to match the column order of the select above, because column
                    // positions are derived from it below.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row; an empty result means no row has this id,
                    // reported as false without a queued error.
                    if (result==null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                String discriminator = result.getString(2);
                // A row of a sibling type with the same id is refused here rather than being read
                // into the wrong class.
                if (!VariableDataPrototype.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                             getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
                // rename, so assigning the loaded values neither writes them back nor calls a
                // parent. The finally block clears the flag even when reading fails.
                m_dbLoop = true;
                // Columns 1 and 2 hold id and discriminator, so attribute i of the list sits in
                // column i+3. With the default list, category is column 3, uuid column 4 and
                // shortName column 5.
                int idx = attributes.indexOf("category") + 3;
                // Whether to set or invalidate is decided by the column's SQL type from the result
                // metadata, not by testing the row's value for null.
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result set this method opened is closed. A row supplied by a caller stays
                // open for that caller's loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Discards any custom attributes held from before this load. It runs only after a
            // successful read, because every failure above returns first.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads the type reference and swDataDefProps through inherited loaders, then the initValue
     * child and all twelve parent links, none of them forced. Each loader in this file returns at
     * once when its cache slot is already marked, so repeated calls are cheap.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadType(false);
        dbLoadSwDataDefProps(false);
        dbLoadInitValue(false);
        dbLoadNvDataInterface(false);
        dbLoadSenderReceiverInterface(false);
        dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable(false);
        dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable(false);
        dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory(false);
        dbLoadNvBlockDescriptor(false);
        dbLoadInternalBehavior(false);
        dbLoadBswModuleDescriptionOfProvidedData(false);
        dbLoadBswModuleDescriptionOfRequiredData(false);
        dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory(false);
        dbLoadBulkNvDataDescriptor(false);
        dbLoadApplicationInterface(false);
    }

    /**
     * Saves only an entity that already has a row and a database. A new object must be stored the
     * first time through dbSave(TresosDB) or by being linked under a stored parent.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB==null || m_dbId<0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Stores into the given database with the full DB_SAVE_BOTH mask.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is tested as a bit mask against DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. Three paths
     * follow: links only for a stored entity, an insert with its children for a new one, or an
     * update of the attribute columns. An entity stored in one database cannot be saved into
     * another, and the parent, if there is one, must already belong to the target database.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While dbLoad is assigning loaded values, saving is suppressed, so loading never turns
        // into writes.
        if (m_dbLoop) {
            return;
        }
        // Moving a stored entity to a different database is refused. A null argument means "the
        // current database" and always passes this check.
        if (tresosDB!=null && m_tresosDB!=null && tresosDB != m_tresosDB && m_dbId>=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // A mask with neither bit of DB_SAVE_BOTH set has nothing to save and is rejected as a
        // parameter error.
        if ((refs&DB_SAVE_BOTH)==0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // For example, dbSave(db) on a stored entity returns here, while dbSave(db,
        // DB_SAVE_ASSOCIATIONS) continues to the links-only path. dbSave() passes null, so it goes
        // on to the update branch.
        if (tresosDB!=null && m_dbId>=0 && refs != DB_SAVE_ASSOCIATIONS) {
            // do not save refs again
            return;
        }
        // From here on, tresosDB is the target and m_tresosDB is bound to it. That happens before
        // the parent check, so an unstored entity is bound even if the check then throws.
        if (tresosDB==null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check parent (if entity has a parent set this parent has to be in DB)
        IEntity parentEntity = (IEntity)modelGetParent();
        // modelGetParent returns the first parent found in its fixed order. Only that parent's
        // database is compared against the target.
        if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Nested saves join a transaction already open on the accessor. Only the outermost call
        // begins one here and commits it below.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            // Links-only path. It needs an existing row, because each dbSave* call writes links
            // keyed by m_dbId.
            if (refs==DB_SAVE_ASSOCIATIONS) {
                // save only references!
                if (m_dbId<0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveNvDataInterface(DB_SAVE_ASSOCIATIONS);
                dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehaviorOfExplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehaviorOfImplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehaviorOfArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescriptionOfProvidedData(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescriptionOfRequiredData(DB_SAVE_ASSOCIATIONS);
                dbSaveBswInternalBehaviorOfArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                dbSaveBulkNvDataDescriptor(DB_SAVE_ASSOCIATIONS);
                dbSaveApplicationInterface(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId<0) {
                // save and its references and its (directly owned) children!
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                        "VariableDataPrototype_insertSingleAttributes");
                try {
                    if(insertSingleAttributes==null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "VariableDataPrototype_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_AutosarDataPrototype",
                                        "AutosarDataPrototype_Type", new String[] {
                                        		"category",  "uuid",  "shortName"
                                        }));
                    }
                    // Parameter 1 is the discriminator and parameters 2 to 4 are category, uuid
                    // and shortName, in the order of the column list above. An attribute that is
                    // not valid is bound as a VARCHAR NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise an error is queued, and the
                    // early return skips the commit, so the finally block rolls back a transaction
                    // this call opened.
                    if (accessor.executeUpdate(insertSingleAttributes)!=1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key becomes m_dbId, which makes the entity persistent. The
                    // children, links and cache entry below all depend on that id.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache registration come after the insert because both
                // need the new id. Registering also lets loaders find this instance instead of
                // building a second one.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // The owned children are stored as entities. For initValue this also writes this
                // row's id into the value row's foreign-key column through dbSetInitValue.
                dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                dbSaveInitValue(DB_SAVE_ENTITY);

                // Links are written only when the mask contains the associations bit. For example,
                // a mask without DB_SAVE_ASSOCIATIONS stores the row and its children but no
                // links.
                if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                    dbSaveType(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvDataInterface(DB_SAVE_ASSOCIATIONS);
                    dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcInternalBehaviorOfExplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcInternalBehaviorOfImplicitInterRunnableVariable(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwcInternalBehaviorOfArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDescriptionOfProvidedData(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDescriptionOfRequiredData(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswInternalBehaviorOfArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
                    dbSaveBulkNvDataDescriptor(DB_SAVE_ASSOCIATIONS);
                    dbSaveApplicationInterface(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path for a stored entity. It rewrites the discriminator and the three
                // attributes, with the row id bound as parameter 5. Children and links are not
                // touched here.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                        "VariableDataPrototype_updateSingleAttributes");
                try {
                    if(updateSingleAttributes==null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "VariableDataPrototype_updateSingleAttributes",
                                accessor.createUpdateRow("SWC2_AutosarDataPrototype",
                                        "ID","AutosarDataPrototype_Type",new String[] { 
                                        		"category",  "uuid",  "shortName"
                                        }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    // The WHERE id comes last because createUpdateRow lists the set columns first,
                    // discriminator then attributes, in the same order as the insert.
                    updateSingleAttributes.setLong(5, m_dbId);
                    // A count other than one, for example zero when no row has m_dbId, is queued
                    // as FAILED_UPDATE. The return then leaves rollback to the finally block if
                    // this call opened the transaction.
                    if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId +" of SWC2_AutosarDataPrototype"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Reached only on paths without an early return. Errors that the dbSave* helpers queue
            // do not prevent the commit.
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction that this call began and that is still open, meaning the commit was
            // skipped by a return or an SQLException, is rolled back. A transaction opened by an
            // outer caller is left for that caller.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the entity in stages: first the children and the type reference, then every parent
     * link, then custom attributes and the row itself. Last, the object is taken out of the cache
     * and its database and id are reset to null and -1.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An object without a row needs no work. This check also makes the re-entrant calls
        // described below harmless.
        if (!dbIsPersistent()) return;
        // unset referencing childs
        unsetAllSwDataDefProps();
        // Children and the type reference are cleared while the entity is still stored, so their
        // database links can still be updated.
        unsetAllInitValue();
        unsetAllType();

        // remove parents
        unsetAllNvDataInterface();
        // Clearing a parent that is set calls dbUnset for it, which runs dbDelete re-entrantly.
        // Because the parent field is nulled first, the inner call sees no parent there, finishes
        // the deletion and resets m_dbId. The remaining unsetAll calls then find nothing stored to
        // load.
        unsetAllSenderReceiverInterface();
        unsetAllSwcInternalBehaviorOfExplicitInterRunnableVariable();
        unsetAllSwcInternalBehaviorOfImplicitInterRunnableVariable();
        unsetAllSwcInternalBehaviorOfArTypedPerInstanceMemory();
        unsetAllNvBlockDescriptor();
        unsetAllInternalBehavior();
        unsetAllBswModuleDescriptionOfProvidedData();
        unsetAllBswModuleDescriptionOfRequiredData();
        unsetAllBswInternalBehaviorOfArTypedPerInstanceMemory();
        unsetAllBulkNvDataDescriptor();
        unsetAllApplicationInterface();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete entity itself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The transaction is handled as in dbSave: it is begun and committed only when no outer
        // transaction exists.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                        "VariableDataPrototype_removeSingleAttributes");
                if(removeSingleAttributes==null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "VariableDataPrototype_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_AutosarDataPrototype", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked. A TresosDBException from building or
                // running the statement is queued, and the commit still proceeds.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Runs whenever the method does not throw, so after this the object counts as unstored. A
        // later dbSave(TresosDB) would insert it again with a new id.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Always the shared factory instance, regardless of the bound database.
     */
    @Override
    public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

    //
    // InitValue (Child)
    //

    private IValueSpecification m_initValue = null;

    protected void setInitValue_(IValueSpecification initValue) {
        setInitValue(initValue);
    }
    
    /**
     * The underscore accessors hand helper code the concrete child class. The getter loads the
     * link first, so it returns null when none is stored.
     */
    protected AbstractValueSpecification getInitValue_() {
        dbLoadInitValue(false);
        return ((AbstractValueSpecification)m_initValue);
    }

    /**
     * Links or unlinks the owned value. The field is not assigned here: the value's
     * nonRecursiveSetVariableDataPrototype receives this or null, and nonRecursiveSetInitValue is
     * the method that writes m_initValue.
     */
    @Override
    public void setInitValue(IValueSpecification initValue) throws TresosDBException {
        // Loading first makes the identity check compare against the stored link rather than a
        // field that has not been read yet.
        dbLoadInitValue(false);
        if (m_initValue==initValue) return;
        checkSetInitValue(initValue);
        // Reaching the null branch means m_initValue is non-null, because a call with null while
        // the field is already null returns at the identity check.
        if (initValue==null) {
            ((AbstractValueSpecification)m_initValue).nonRecursiveSetVariableDataPrototype(null);
        } else {
            ((AbstractValueSpecification)initValue).nonRecursiveSetVariableDataPrototype(this);
        }
    }

    /**
     * Writes the field without calling back into the value. A new non-null value is also persisted
     * as a link; for null only the field changes here.
     */
    public void nonRecursiveSetInitValue(IValueSpecification initValue)
        throws TresosDBException {
        dbLoadInitValue(false);
        if (m_initValue==initValue) return;
        // The old value's foreign key is not cleared by this method. Only the new value's row is
        // updated, through dbSetInitValue.
        m_initValue = initValue;
        if (m_initValue!=null) {
            dbSetInitValue(m_initValue);
        }
        // Clears this object's short-name cache. Every load and set in this class does this after
        // it changes links.
        clearShortNameCache();
    }

    /**
     * Rejects a stored value that has no parent, because that would place a root entity under this
     * one. Also rejects a value from another database. Identifiable values are then passed to
     * checkAddNewShortNameChild.
     */
    private void checkSetInitValue(IValueSpecification initValue)
            throws TresosDBException {
        if (initValue==null) return;
        IClassEntity parent = ((IClassEntity)initValue).modelGetParent();
        // A value that is not stored may have no parent; it is adopted and saved later.
        if (initValue.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add root entity as child");
        }
        // The database check applies only when both sides have a database. An unstored side takes
        // the other's database when linked.
        if (this.dbGetTresosDB()!=null && initValue.dbGetTresosDB()!=null &&
                this.dbGetTresosDB() != initValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
        if (initValue instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)initValue);
        }
    }

    /**
     * Used by dbDelete to detach the child before the row itself is removed.
     */
    protected void unsetAllInitValue() throws TresosDBException {
        setInitValue(null);
    }

    @Override
    public IValueSpecification getInitValue() throws TresosDBException {
        dbLoadInitValue(false);
        return m_initValue;
    }

    /**
     * Throws the exception from newInvalidQueryException when no value is linked, instead of
     * returning null like getInitValue.
     */
    @Override
    public IValueSpecification getValidInitValue() throws TresosDBException {
        if (!isInitValueValid()) {
            throw newInvalidQueryException("InitValue");
        }
        return getInitValue();
    }

    /**
     * Loads before testing the field, so the answer reflects the stored link.
     */
    @Override
    public boolean isInitValueValid() throws TresosDBException {
        dbLoadInitValue(false);
        return m_initValue!=null;
    }

    /**
     * initValue may be absent; modelIsSingleValueChild also reports it as single-valued.
     */
    @Override
    public boolean isInitValueOptional() { return true; }

    /**
     * Defaults to the full DB_SAVE_BOTH mask when the link is first set.
     */
    private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
        dbSetInitValue(initValue, DB_SAVE_BOTH);
    }

    /**
     * Writes the link from the child's side: the value row's
     * ValueSpecification_VariableDataPrototype_ID is set to this entity's id. A value that is not
     * stored yet is saved first with the same mask so that it has an id. A stored value is saved
     * again only during a links-only pass. Nothing is written while this entity itself has no row.
     */
    private void dbSetInitValue(IValueSpecification initValue, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Saving the value first guarantees that dbGetId returns a real row id for the
                // update below.
                if (!initValue.dbIsPersistent()) {
                    ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
                }
                long otherId = initValue.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement(
                        "VariableDataPrototype_dbSetInitValue");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement(
                                "VariableDataPrototype_dbSetInitValue",
                                accessor.createUpdateRow("CMN2_ValueSpecification", "ID",
                                        null, new String[] {"ValueSpecification_VariableDataPrototype_ID"}));
                    }
                    // Parameter 1 is the new foreign-key value, this entity's id, and parameter 2
                    // the value row's id. For example, ids 17 and 42 make value row 42 point at
                    // prototype 17.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Resolves initValue for every cached prototype in one pass. A select over
     * CMN2_ValueSpecification, keyed on ValueSpecification_VariableDataPrototype_ID, loads the
     * values, and each value is then assigned to the prototype whose id comes with it. Slot 0 of
     * this type in the cache marks the pass as done.
     */
    protected void dbLoadInitValue(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 0 here, like slots 1 to 12 in the parent loaders, marks one relation of this
            // type as loaded. recurse forces a reload even when the slot is marked.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                PreparedStatement query;
                // The same names go to the select and to the value class loader, which maps them
                // to columns by position, so both must keep this order.
                List<String> dbLoadAttributesInitValue =
                        Arrays.asList(new String[] {
                        		"shortLabel",  "category",  "intendedPartialInitializationCount",  "value_Numerical",  "value_VerbatimString",  "category",  "maxSizeToFill",  "rule",  "defaultPattern"
                        });
                query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadInitValue");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement(
                                "VariableDataPrototype_dbLoadInitValue",
                                accessor.createSelectRow("CMN2_ValueSpecification",
                                        "ID", "ValueSpecification_Type",
                                        "ValueSpecification_VariableDataPrototype_ID",
                                        dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
                    }
                    List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<
                            Pair<Long, IValueSpecification>>();
                    // The loader fills referencedIds with pairs of the last column's id and the
                    // loaded value. Values of every subclass come back through the abstract class
                    // loader.
                    AbstractValueSpecification.dbClassLoadAbstractValueSpecification(
                            m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
                    // This object's field is reset first, so it stays null when no value row
                    // refers to it.
                    m_initValue = null;
                    // The full class load of prototypes runs at most once per pass. The first
                    // cache miss loads all prototypes, and later misses only look up again.
                    boolean isDbClassLoadVariableDataPrototype = false;
                    for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IVariableDataPrototype other =
                            (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadVariableDataPrototype) {
                            dbClassLoadVariableDataPrototype(m_tresosDB, false);
                            isDbClassLoadVariableDataPrototype = true;
                            other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                        }
                        // An id whose entity cannot be found, or is not a VariableDataPrototype,
                        // is skipped. Other prototypes in the cache get their field set directly,
                        // without callbacks.
                        if (other instanceof VariableDataPrototype) {
                            ((VariableDataPrototype)other).m_initValue =
                                referencedId.getLast();
                        }
                    }
                    // The slot is marked only after a successful distribution. A TresosDBException
                    // leaves it unmarked, so the next access tries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
        This method saves the reference to the child element.
    */
    protected void dbSaveInitValue(int ref) throws TresosDBException {
        // Skipped for an unstored entity or when no value is linked. ref is passed on, so during a
        // links-only pass the value's own links are saved as well.
        if (dbIsPersistent() && m_initValue!=null) {
            dbSetInitValue(m_initValue, ref);
        }
    }

    //
    // NvDataInterface (Parent)
    //

    private INvDataInterface m_nvDataInterface = null;

    protected void setNvDataInterface_(INvDataInterface nvDataInterface) {
        setNvDataInterface(nvDataInterface);
    }
    
    protected NvDataInterface getNvDataInterface_() {
        dbLoadNvDataInterface(false);
        return ((NvDataInterface)m_nvDataInterface);
    }

    /**
     * Public setter. It loads the current link, ignores a call that changes nothing, validates,
     * and then rewires both sides through nonRecursiveSetNvDataInterface.
     */
    @Override
    public void setNvDataInterface(INvDataInterface nvDataInterface) throws TresosDBException {
        dbLoadNvDataInterface(false);
        if (m_nvDataInterface==nvDataInterface) return;
        checkSetNvDataInterface(nvDataInterface);
        nonRecursiveSetNvDataInterface(nvDataInterface);
    }

    /**
     * Rewires the parent link. The old interface drops this from its nvData list. A null argument
     * deletes this entity through dbUnsetNvDataInterface and clears its database. A new interface
     * adds this, gives this entity its database and records the link. For example, moving from
     * interface A to B removes it from A and adds it to B without deleting it, because only the
     * null path deletes.
     */
    public void nonRecursiveSetNvDataInterface(INvDataInterface nvDataInterface)
        throws TresosDBException {
        dbLoadNvDataInterface(false);
        if (m_nvDataInterface==nvDataInterface) return;

        // The old parent is detached first, so it never lists this object while another parent
        // already holds it.
        INvDataInterface old = m_nvDataInterface;
        if (old instanceof NvDataInterface) {
            ((NvDataInterface)old).nonRecursiveRemoveNvData(this);
        }
        // Clearing the field before dbUnset matters: dbDelete calls unsetAllNvDataInterface, which
        // then sees no parent and returns instead of starting the delete again.
        if (nvDataInterface==null) {
            m_nvDataInterface = null;
            dbUnsetNvDataInterface(old);
            dbSetTresosDB(null);
        }
        // After the null branch this assignment is null again, and the block below is skipped.
        m_nvDataInterface = nvDataInterface;
        if (m_nvDataInterface!=null) {
            if (m_nvDataInterface instanceof NvDataInterface) {
                ((NvDataInterface)m_nvDataInterface).nonRecursiveAddNvData(this);
            }
            // The child takes over the parent's database, whatever that is. dbSetTresosDB then
            // passes it on to the owned initValue.
            dbSetTresosDB(m_nvDataInterface.dbGetTresosDB());
            dbSetNvDataInterface(m_nvDataInterface);
        }
    }

    /**
     * A stored entity with no parent at all is a root and cannot be placed under a parent. Links
     * across databases are also rejected. Null needs no check because it only detaches.
     */
    private void checkSetNvDataInterface(INvDataInterface nvDataInterface)
            throws TresosDBException {
        if (nvDataInterface==null) return;

        // modelHasParent consults all twelve parent links, not only this one.
        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                nvDataInterface.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != nvDataInterface.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete. For a parent that is set, this ends in a nested dbDelete, as explained
     * there.
     */
    protected void unsetAllNvDataInterface() throws TresosDBException {
        setNvDataInterface(null);
    }

    @Override
    public INvDataInterface getNvDataInterface() throws TresosDBException {
        dbLoadNvDataInterface(false);
        return m_nvDataInterface;
    }

    /**
     * Throws the exception from newInvalidQueryException when this parent is not set.
     */
    @Override
    public INvDataInterface getValidNvDataInterface() throws TresosDBException {
        if (!isNvDataInterfaceValid()) {
            throw newInvalidQueryException("NvDataInterface");
        }
        return getNvDataInterface();
    }

    @Override
    public boolean isNvDataInterfaceValid() throws TresosDBException {
        return getNvDataInterface()!=null;
    }

    @Override
    public boolean isNvDataInterfaceOptional() { return true; }

    private void dbSetNvDataInterface(INvDataInterface nvDataInterface)
            throws TresosDBException {
        dbSetNvDataInterface(nvDataInterface, DB_SAVE_BOTH);
    }

    private void dbSetNvDataInterface(INvDataInterface nvDataInterface, int ref)
            throws TresosDBException {
    }

    /**
     * Detaching this entity from its parent deletes it from the database through dbDelete.
     */
    private void dbUnsetNvDataInterface(INvDataInterface nvDataInterface) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadNvDataInterface(boolean recurse) {
        // Runs one join of SWC2_PortInterface with SWC2_AutosarDataPrototype over
        // NvDataInterface_NvData_ID. It loads those interfaces with five attributes and assigns
        // each to the prototype whose id is paired with it. Slot 1 of this type marks the pass as
        // done.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The early return when the slot is marked keeps getters cheap. Every accessor of this
            // link loads through here first.
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesNvDataInterface =
                    Arrays.asList(new String[] {
                    		"isService",  "serviceKind",  "category",  "uuid",  "shortName"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadNvDataInterface");
            try {
                if (query==null) {
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadNvDataInterface",
                            accessor.createSelectIdsFromJoin(
                                    "SWC2_PortInterface", "ID", 
                                    "PortInterface_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "NvDataInterface_NvData_ID",
                                    dbLoadAttributesNvDataInterface.toArray(new String[
                                    dbLoadAttributesNvDataInterface.size()])));
                }
                List<Pair<Long, INvDataInterface>> referencedIds = new ArrayList<
                        Pair<Long, INvDataInterface>>();
                // The interface loader fills referencedIds with pairs of the join's last column,
                // the prototype id, and the loaded interface.
                NvDataInterface.dbClassLoadNvDataInterface(
                        m_tresosDB, query, dbLoadAttributesNvDataInterface, 
                        recurse, referencedIds);
                // Reset before distribution, so a prototype that no interface refers to ends up
                // with null.
                m_nvDataInterface = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                // Each pair is (prototype id, interface). An interface that lists several
                // prototypes is set on each of them.
                for (Pair<Long, INvDataInterface> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_nvDataInterface =
                            referencedId.getLast();
                    }
                }
                // Marked per type, not per object, so one pass serves every cached prototype.
                // Prototypes loaded afterwards are not covered until a forced reload.
                cache.setLoaded(dbGetType(), 1);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveNvDataInterface(int ref) throws TresosDBException {
        // Only a stored entity with a parent set reaches dbSetNvDataInterface, with ref passed on.
        if (dbIsPersistent() && m_nvDataInterface!=null) {
            dbSetNvDataInterface(m_nvDataInterface, ref);
        }
    }

    //
    // SenderReceiverInterface (Parent)
    //

    private ISenderReceiverInterface m_senderReceiverInterface = null;

    protected void setSenderReceiverInterface_(ISenderReceiverInterface senderReceiverInterface) {
        setSenderReceiverInterface(senderReceiverInterface);
    }
    
    protected SenderReceiverInterface getSenderReceiverInterface_() {
        dbLoadSenderReceiverInterface(false);
        return ((SenderReceiverInterface)m_senderReceiverInterface);
    }

    /**
     * Public setter for the sender-receiver parent: it loads, ignores a call that changes nothing,
     * validates, and then rewires both sides.
     */
    @Override
    public void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) throws TresosDBException {
        dbLoadSenderReceiverInterface(false);
        if (m_senderReceiverInterface==senderReceiverInterface) return;
        checkSetSenderReceiverInterface(senderReceiverInterface);
        nonRecursiveSetSenderReceiverInterface(senderReceiverInterface);
    }

    /**
     * Same rewiring as the NvDataInterface link, using the interface's data-element list. The old
     * interface removes this; null deletes the entity and clears its database; a new interface
     * adds this and passes its database.
     */
    public void nonRecursiveSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
        throws TresosDBException {
        dbLoadSenderReceiverInterface(false);
        if (m_senderReceiverInterface==senderReceiverInterface) return;

        // Detaching from the old interface comes first, so a move never leaves this element listed
        // in two interfaces.
        ISenderReceiverInterface old = m_senderReceiverInterface;
        if (old instanceof SenderReceiverInterface) {
            ((SenderReceiverInterface)old).nonRecursiveRemoveDataElement(this);
        }
        // The field is nulled before dbUnset so the nested dbDelete sees no parent here and does
        // not come back into this branch.
        if (senderReceiverInterface==null) {
            m_senderReceiverInterface = null;
            dbUnsetSenderReceiverInterface(old);
            dbSetTresosDB(null);
        }
        m_senderReceiverInterface = senderReceiverInterface;
        if (m_senderReceiverInterface!=null) {
            if (m_senderReceiverInterface instanceof SenderReceiverInterface) {
                ((SenderReceiverInterface)m_senderReceiverInterface).nonRecursiveAddDataElement(this);
            }
            // The entity joins the new parent's database before the link is recorded.
            dbSetTresosDB(m_senderReceiverInterface.dbGetTresosDB());
            dbSetSenderReceiverInterface(m_senderReceiverInterface);
        }
    }

    /**
     * Same rules as the other parent checks: a stored root cannot be moved under a parent, and
     * both sides must share a database when both have one.
     */
    private void checkSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
            throws TresosDBException {
        if (senderReceiverInterface==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                senderReceiverInterface.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != senderReceiverInterface.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; for a parent that is set, the null path deletes the entity.
     */
    protected void unsetAllSenderReceiverInterface() throws TresosDBException {
        setSenderReceiverInterface(null);
    }

    @Override
    public ISenderReceiverInterface getSenderReceiverInterface() throws TresosDBException {
        dbLoadSenderReceiverInterface(false);
        return m_senderReceiverInterface;
    }

    @Override
    public ISenderReceiverInterface getValidSenderReceiverInterface() throws TresosDBException {
        if (!isSenderReceiverInterfaceValid()) {
            throw newInvalidQueryException("SenderReceiverInterface");
        }
        return getSenderReceiverInterface();
    }

    @Override
    public boolean isSenderReceiverInterfaceValid() throws TresosDBException {
        return getSenderReceiverInterface()!=null;
    }

    @Override
    public boolean isSenderReceiverInterfaceOptional() { return true; }

    private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
            throws TresosDBException {
        dbSetSenderReceiverInterface(senderReceiverInterface, DB_SAVE_BOTH);
    }

    private void dbSetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, int ref)
            throws TresosDBException {
    }

    /**
     * Removing the sender-receiver parent deletes this entity's row through dbDelete.
     */
    private void dbUnsetSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadSenderReceiverInterface(boolean recurse) {
        // Joins SWC2_PortInterface with SWC2_AutosarDataPrototype over
        // SenderReceiverInterface_DataElement_ID and assigns the loaded interfaces to the cached
        // prototypes. Slot 2 marks the pass as done.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 2 belongs to this link. A forced reload via recurse passes this check and runs
            // the join again.
            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesSenderReceiverInterface =
                    Arrays.asList(new String[] {
                    		"isService",  "serviceKind",  "category",  "uuid",  "shortName"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadSenderReceiverInterface");
            try {
                if (query==null) {
                    // The join statement is built once per accessor and cached under its key. The
                    // attribute list is copied into the column list of the select.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadSenderReceiverInterface",
                            accessor.createSelectIdsFromJoin(
                                    "SWC2_PortInterface", "ID", 
                                    "PortInterface_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "SenderReceiverInterface_DataElement_ID",
                                    dbLoadAttributesSenderReceiverInterface.toArray(new String[
                                    dbLoadAttributesSenderReceiverInterface.size()])));
                }
                List<Pair<Long, ISenderReceiverInterface>> referencedIds = new ArrayList<
                        Pair<Long, ISenderReceiverInterface>>();
                // The pairs hold the prototype id from the join's last column and the loaded
                // interface.
                SenderReceiverInterface.dbClassLoadSenderReceiverInterface(
                        m_tresosDB, query, dbLoadAttributesSenderReceiverInterface, 
                        recurse, referencedIds);
                m_senderReceiverInterface = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                // The first id missing from the cache triggers one full class load. Ids still
                // missing after that are skipped.
                for (Pair<Long, ISenderReceiverInterface> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_senderReceiverInterface =
                            referencedId.getLast();
                    }
                }
                // The pass is marked for the whole type, so other prototypes skip this query on
                // their next access.
                cache.setLoaded(dbGetType(), 2);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveSenderReceiverInterface(int ref) throws TresosDBException {
        // Runs only for a stored entity with this parent set; ref is passed on to the link writer.
        if (dbIsPersistent() && m_senderReceiverInterface!=null) {
            dbSetSenderReceiverInterface(m_senderReceiverInterface, ref);
        }
    }

    //
    // SwcInternalBehaviorOfExplicitInterRunnableVariable (Parent)
    //

    private ISwcInternalBehavior m_swcInternalBehaviorOfExplicitInterRunnableVariable = null;

    protected void setSwcInternalBehaviorOfExplicitInterRunnableVariable_(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable) {
        setSwcInternalBehaviorOfExplicitInterRunnableVariable(swcInternalBehaviorOfExplicitInterRunnableVariable);
    }
    
    protected SwcInternalBehavior getSwcInternalBehaviorOfExplicitInterRunnableVariable_() {
        dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable(false);
        return ((SwcInternalBehavior)m_swcInternalBehaviorOfExplicitInterRunnableVariable);
    }

    /**
     * Setter for the internal behavior that holds this as an explicit inter-runnable variable. It
     * loads, ignores a call that changes nothing, validates and rewires.
     */
    @Override
    public void setSwcInternalBehaviorOfExplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable) throws TresosDBException {
        dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable(false);
        if (m_swcInternalBehaviorOfExplicitInterRunnableVariable==swcInternalBehaviorOfExplicitInterRunnableVariable) return;
        checkSetSwcInternalBehaviorOfExplicitInterRunnableVariable(swcInternalBehaviorOfExplicitInterRunnableVariable);
        nonRecursiveSetSwcInternalBehaviorOfExplicitInterRunnableVariable(swcInternalBehaviorOfExplicitInterRunnableVariable);
    }

    /**
     * The old behavior removes this from its explicit inter-runnable variables. Null deletes the
     * entity; a new behavior adds this, passes its database and records the link.
     */
    public void nonRecursiveSetSwcInternalBehaviorOfExplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable)
        throws TresosDBException {
        dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable(false);
        if (m_swcInternalBehaviorOfExplicitInterRunnableVariable==swcInternalBehaviorOfExplicitInterRunnableVariable) return;

        // The old link is captured before the field changes, so it can be detached and passed to
        // dbUnset.
        ISwcInternalBehavior old = m_swcInternalBehaviorOfExplicitInterRunnableVariable;
        if (old instanceof SwcInternalBehavior) {
            ((SwcInternalBehavior)old).nonRecursiveRemoveExplicitInterRunnableVariable(this);
        }
        // For null, the field is cleared before dbUnset so that dbDelete's own call to
        // unsetAllSwcInternalBehaviorOfExplicitInterRunnableVariable returns at the identity
        // check.
        if (swcInternalBehaviorOfExplicitInterRunnableVariable==null) {
            m_swcInternalBehaviorOfExplicitInterRunnableVariable = null;
            dbUnsetSwcInternalBehaviorOfExplicitInterRunnableVariable(old);
            dbSetTresosDB(null);
        }
        m_swcInternalBehaviorOfExplicitInterRunnableVariable = swcInternalBehaviorOfExplicitInterRunnableVariable;
        if (m_swcInternalBehaviorOfExplicitInterRunnableVariable!=null) {
            if (m_swcInternalBehaviorOfExplicitInterRunnableVariable instanceof SwcInternalBehavior) {
                ((SwcInternalBehavior)m_swcInternalBehaviorOfExplicitInterRunnableVariable).nonRecursiveAddExplicitInterRunnableVariable(this);
            }
            // The entity takes over the behavior's database, and the owned initValue follows
            // through dbSetTresosDB.
            dbSetTresosDB(m_swcInternalBehaviorOfExplicitInterRunnableVariable.dbGetTresosDB());
            dbSetSwcInternalBehaviorOfExplicitInterRunnableVariable(m_swcInternalBehaviorOfExplicitInterRunnableVariable);
        }
    }

    /**
     * Rejects moving a stored root under this behavior, and rejects behaviors from another
     * database.
     */
    private void checkSetSwcInternalBehaviorOfExplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable)
            throws TresosDBException {
        if (swcInternalBehaviorOfExplicitInterRunnableVariable==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                swcInternalBehaviorOfExplicitInterRunnableVariable.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != swcInternalBehaviorOfExplicitInterRunnableVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to drop this parent; a parent that is set leads to the nested delete.
     */
    protected void unsetAllSwcInternalBehaviorOfExplicitInterRunnableVariable() throws TresosDBException {
        setSwcInternalBehaviorOfExplicitInterRunnableVariable(null);
    }

    @Override
    public ISwcInternalBehavior getSwcInternalBehaviorOfExplicitInterRunnableVariable() throws TresosDBException {
        dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable(false);
        return m_swcInternalBehaviorOfExplicitInterRunnableVariable;
    }

    @Override
    public ISwcInternalBehavior getValidSwcInternalBehaviorOfExplicitInterRunnableVariable() throws TresosDBException {
        if (!isSwcInternalBehaviorOfExplicitInterRunnableVariableValid()) {
            throw newInvalidQueryException("SwcInternalBehaviorOfExplicitInterRunnableVariable");
        }
        return getSwcInternalBehaviorOfExplicitInterRunnableVariable();
    }

    @Override
    public boolean isSwcInternalBehaviorOfExplicitInterRunnableVariableValid() throws TresosDBException {
        return getSwcInternalBehaviorOfExplicitInterRunnableVariable()!=null;
    }

    @Override
    public boolean isSwcInternalBehaviorOfExplicitInterRunnableVariableOptional() { return true; }

    private void dbSetSwcInternalBehaviorOfExplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable)
            throws TresosDBException {
        dbSetSwcInternalBehaviorOfExplicitInterRunnableVariable(swcInternalBehaviorOfExplicitInterRunnableVariable, DB_SAVE_BOTH);
    }

    private void dbSetSwcInternalBehaviorOfExplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable, int ref)
            throws TresosDBException {
    }

    /**
     * Removing this parent deletes the entity's row through dbDelete.
     */
    private void dbUnsetSwcInternalBehaviorOfExplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfExplicitInterRunnableVariable) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable(boolean recurse) {
        // Joins CMN2_InternalBehavior with SWC2_AutosarDataPrototype over
        // SwcInternalBehavior_ExplicitInterRunnableVariable_ID and assigns the behaviors to cached
        // prototypes. Slot 3 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 3 belongs to this link; the three SwcInternalBehavior links of this class use
            // slots 3, 4 and 5.
            if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesSwcInternalBehaviorOfExplicitInterRunnableVariable =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName",  "supportsMultipleInstantiation",  "handleTerminationAndRestart"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable");
            try {
                if (query==null) {
                    // The five names are the behavior attributes read by the join, and they must
                    // match the order the loader expects.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadSwcInternalBehaviorOfExplicitInterRunnableVariable",
                            accessor.createSelectIdsFromJoin(
                                    "CMN2_InternalBehavior", "ID", 
                                    "InternalBehavior_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "SwcInternalBehavior_ExplicitInterRunnableVariable_ID",
                                    dbLoadAttributesSwcInternalBehaviorOfExplicitInterRunnableVariable.toArray(new String[
                                    dbLoadAttributesSwcInternalBehaviorOfExplicitInterRunnableVariable.size()])));
                }
                List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<
                        Pair<Long, ISwcInternalBehavior>>();
                // The behaviors are loaded through SwcInternalBehavior's class loader, which
                // reports each one with the prototype id from the last column.
                SwcInternalBehavior.dbClassLoadSwcInternalBehavior(
                        m_tresosDB, query, dbLoadAttributesSwcInternalBehaviorOfExplicitInterRunnableVariable, 
                        recurse, referencedIds);
                m_swcInternalBehaviorOfExplicitInterRunnableVariable = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                // Every pair updates the field of the prototype it names, not only this object's
                // field.
                for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_swcInternalBehaviorOfExplicitInterRunnableVariable =
                            referencedId.getLast();
                    }
                }
                // The pass is marked only after all pairs have been distributed; a queued error
                // leaves the slot unmarked.
                cache.setLoaded(dbGetType(), 3);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveSwcInternalBehaviorOfExplicitInterRunnableVariable(int ref) throws TresosDBException {
        // Only stored entities with this parent set pass on to the link writer.
        if (dbIsPersistent() && m_swcInternalBehaviorOfExplicitInterRunnableVariable!=null) {
            dbSetSwcInternalBehaviorOfExplicitInterRunnableVariable(m_swcInternalBehaviorOfExplicitInterRunnableVariable, ref);
        }
    }

    //
    // SwcInternalBehaviorOfImplicitInterRunnableVariable (Parent)
    //

    private ISwcInternalBehavior m_swcInternalBehaviorOfImplicitInterRunnableVariable = null;

    protected void setSwcInternalBehaviorOfImplicitInterRunnableVariable_(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable) {
        setSwcInternalBehaviorOfImplicitInterRunnableVariable(swcInternalBehaviorOfImplicitInterRunnableVariable);
    }
    
    protected SwcInternalBehavior getSwcInternalBehaviorOfImplicitInterRunnableVariable_() {
        dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable(false);
        return ((SwcInternalBehavior)m_swcInternalBehaviorOfImplicitInterRunnableVariable);
    }

    /**
     * Setter for the internal behavior that holds this as an implicit inter-runnable variable. The
     * pattern matches the explicit link but uses its own list on the behavior.
     */
    @Override
    public void setSwcInternalBehaviorOfImplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable) throws TresosDBException {
        dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable(false);
        if (m_swcInternalBehaviorOfImplicitInterRunnableVariable==swcInternalBehaviorOfImplicitInterRunnableVariable) return;
        checkSetSwcInternalBehaviorOfImplicitInterRunnableVariable(swcInternalBehaviorOfImplicitInterRunnableVariable);
        nonRecursiveSetSwcInternalBehaviorOfImplicitInterRunnableVariable(swcInternalBehaviorOfImplicitInterRunnableVariable);
    }

    /**
     * The old behavior removes this from its implicit inter-runnable variables. Null deletes the
     * entity; a new behavior adds this and passes on its database.
     */
    public void nonRecursiveSetSwcInternalBehaviorOfImplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable)
        throws TresosDBException {
        dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable(false);
        if (m_swcInternalBehaviorOfImplicitInterRunnableVariable==swcInternalBehaviorOfImplicitInterRunnableVariable) return;

        // The same behavior may hold this prototype under the explicit and the implicit link at
        // once, because each link has its own field.
        ISwcInternalBehavior old = m_swcInternalBehaviorOfImplicitInterRunnableVariable;
        if (old instanceof SwcInternalBehavior) {
            ((SwcInternalBehavior)old).nonRecursiveRemoveImplicitInterRunnableVariable(this);
        }
        // The field is nulled before dbUnset so the nested delete sees no implicit parent and does
        // not recurse.
        if (swcInternalBehaviorOfImplicitInterRunnableVariable==null) {
            m_swcInternalBehaviorOfImplicitInterRunnableVariable = null;
            dbUnsetSwcInternalBehaviorOfImplicitInterRunnableVariable(old);
            dbSetTresosDB(null);
        }
        m_swcInternalBehaviorOfImplicitInterRunnableVariable = swcInternalBehaviorOfImplicitInterRunnableVariable;
        if (m_swcInternalBehaviorOfImplicitInterRunnableVariable!=null) {
            if (m_swcInternalBehaviorOfImplicitInterRunnableVariable instanceof SwcInternalBehavior) {
                ((SwcInternalBehavior)m_swcInternalBehaviorOfImplicitInterRunnableVariable).nonRecursiveAddImplicitInterRunnableVariable(this);
            }
            dbSetTresosDB(m_swcInternalBehaviorOfImplicitInterRunnableVariable.dbGetTresosDB());
            dbSetSwcInternalBehaviorOfImplicitInterRunnableVariable(m_swcInternalBehaviorOfImplicitInterRunnableVariable);
        }
    }

    /**
     * The same root and database checks as the other parent links, applied to the implicit
     * behavior.
     */
    private void checkSetSwcInternalBehaviorOfImplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable)
            throws TresosDBException {
        if (swcInternalBehaviorOfImplicitInterRunnableVariable==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                swcInternalBehaviorOfImplicitInterRunnableVariable.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != swcInternalBehaviorOfImplicitInterRunnableVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete to clear this link; a behavior that is set triggers the nested delete.
     */
    protected void unsetAllSwcInternalBehaviorOfImplicitInterRunnableVariable() throws TresosDBException {
        setSwcInternalBehaviorOfImplicitInterRunnableVariable(null);
    }

    @Override
    public ISwcInternalBehavior getSwcInternalBehaviorOfImplicitInterRunnableVariable() throws TresosDBException {
        dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable(false);
        return m_swcInternalBehaviorOfImplicitInterRunnableVariable;
    }

    @Override
    public ISwcInternalBehavior getValidSwcInternalBehaviorOfImplicitInterRunnableVariable() throws TresosDBException {
        if (!isSwcInternalBehaviorOfImplicitInterRunnableVariableValid()) {
            throw newInvalidQueryException("SwcInternalBehaviorOfImplicitInterRunnableVariable");
        }
        return getSwcInternalBehaviorOfImplicitInterRunnableVariable();
    }

    @Override
    public boolean isSwcInternalBehaviorOfImplicitInterRunnableVariableValid() throws TresosDBException {
        return getSwcInternalBehaviorOfImplicitInterRunnableVariable()!=null;
    }

    @Override
    public boolean isSwcInternalBehaviorOfImplicitInterRunnableVariableOptional() { return true; }

    private void dbSetSwcInternalBehaviorOfImplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable)
            throws TresosDBException {
        dbSetSwcInternalBehaviorOfImplicitInterRunnableVariable(swcInternalBehaviorOfImplicitInterRunnableVariable, DB_SAVE_BOTH);
    }

    private void dbSetSwcInternalBehaviorOfImplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable, int ref)
            throws TresosDBException {
    }

    /**
     * Removing the implicit parent deletes this entity's row.
     */
    private void dbUnsetSwcInternalBehaviorOfImplicitInterRunnableVariable(ISwcInternalBehavior swcInternalBehaviorOfImplicitInterRunnableVariable) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable(boolean recurse) {
        // Joins CMN2_InternalBehavior with SWC2_AutosarDataPrototype over
        // SwcInternalBehavior_ImplicitInterRunnableVariable_ID and distributes the behaviors. Slot
        // 4 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 4 is checked under the accessor lock, so concurrent callers do not both run the
            // join.
            if (!recurse && cache.isLoaded(dbGetType(), 4)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesSwcInternalBehaviorOfImplicitInterRunnableVariable =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName",  "supportsMultipleInstantiation",  "handleTerminationAndRestart"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable");
            try {
                if (query==null) {
                    // The statement key is unique to this link, so it does not collide with the
                    // explicit and per-instance memory joins on the same tables.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadSwcInternalBehaviorOfImplicitInterRunnableVariable",
                            accessor.createSelectIdsFromJoin(
                                    "CMN2_InternalBehavior", "ID", 
                                    "InternalBehavior_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "SwcInternalBehavior_ImplicitInterRunnableVariable_ID",
                                    dbLoadAttributesSwcInternalBehaviorOfImplicitInterRunnableVariable.toArray(new String[
                                    dbLoadAttributesSwcInternalBehaviorOfImplicitInterRunnableVariable.size()])));
                }
                List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<
                        Pair<Long, ISwcInternalBehavior>>();
                // Shares SwcInternalBehavior's loader with slots 3 and 5; only the join column
                // differs.
                SwcInternalBehavior.dbClassLoadSwcInternalBehavior(
                        m_tresosDB, query, dbLoadAttributesSwcInternalBehaviorOfImplicitInterRunnableVariable, 
                        recurse, referencedIds);
                m_swcInternalBehaviorOfImplicitInterRunnableVariable = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_swcInternalBehaviorOfImplicitInterRunnableVariable =
                            referencedId.getLast();
                    }
                }
                // Marks slot 4 for the whole type once distribution has finished.
                cache.setLoaded(dbGetType(), 4);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveSwcInternalBehaviorOfImplicitInterRunnableVariable(int ref) throws TresosDBException {
        // Passes the link and the mask on only for a stored entity with this parent set.
        if (dbIsPersistent() && m_swcInternalBehaviorOfImplicitInterRunnableVariable!=null) {
            dbSetSwcInternalBehaviorOfImplicitInterRunnableVariable(m_swcInternalBehaviorOfImplicitInterRunnableVariable, ref);
        }
    }

    //
    // SwcInternalBehaviorOfArTypedPerInstanceMemory (Parent)
    //

    private ISwcInternalBehavior m_swcInternalBehaviorOfArTypedPerInstanceMemory = null;

    protected void setSwcInternalBehaviorOfArTypedPerInstanceMemory_(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory) {
        setSwcInternalBehaviorOfArTypedPerInstanceMemory(swcInternalBehaviorOfArTypedPerInstanceMemory);
    }
    
    protected SwcInternalBehavior getSwcInternalBehaviorOfArTypedPerInstanceMemory_() {
        dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory(false);
        return ((SwcInternalBehavior)m_swcInternalBehaviorOfArTypedPerInstanceMemory);
    }

    /**
     * Setter for the internal behavior that holds this as typed per-instance memory: it loads,
     * ignores a call that changes nothing, validates and rewires.
     */
    @Override
    public void setSwcInternalBehaviorOfArTypedPerInstanceMemory(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory) throws TresosDBException {
        dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory(false);
        if (m_swcInternalBehaviorOfArTypedPerInstanceMemory==swcInternalBehaviorOfArTypedPerInstanceMemory) return;
        checkSetSwcInternalBehaviorOfArTypedPerInstanceMemory(swcInternalBehaviorOfArTypedPerInstanceMemory);
        nonRecursiveSetSwcInternalBehaviorOfArTypedPerInstanceMemory(swcInternalBehaviorOfArTypedPerInstanceMemory);
    }

    /**
     * The old behavior removes this from its per-instance memory list. Null deletes the entity; a
     * new behavior adds this and passes on its database.
     */
    public void nonRecursiveSetSwcInternalBehaviorOfArTypedPerInstanceMemory(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory)
        throws TresosDBException {
        dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory(false);
        if (m_swcInternalBehaviorOfArTypedPerInstanceMemory==swcInternalBehaviorOfArTypedPerInstanceMemory) return;

        // Only instances of the implementation class SwcInternalBehavior are called back. Other
        // ISwcInternalBehavior implementations are linked one-sidedly.
        ISwcInternalBehavior old = m_swcInternalBehaviorOfArTypedPerInstanceMemory;
        if (old instanceof SwcInternalBehavior) {
            ((SwcInternalBehavior)old).nonRecursiveRemoveArTypedPerInstanceMemory(this);
        }
        // The field is nulled before dbUnset, as in the other parent setters, to stop the nested
        // dbDelete from coming back in.
        if (swcInternalBehaviorOfArTypedPerInstanceMemory==null) {
            m_swcInternalBehaviorOfArTypedPerInstanceMemory = null;
            dbUnsetSwcInternalBehaviorOfArTypedPerInstanceMemory(old);
            dbSetTresosDB(null);
        }
        m_swcInternalBehaviorOfArTypedPerInstanceMemory = swcInternalBehaviorOfArTypedPerInstanceMemory;
        if (m_swcInternalBehaviorOfArTypedPerInstanceMemory!=null) {
            if (m_swcInternalBehaviorOfArTypedPerInstanceMemory instanceof SwcInternalBehavior) {
                ((SwcInternalBehavior)m_swcInternalBehaviorOfArTypedPerInstanceMemory).nonRecursiveAddArTypedPerInstanceMemory(this);
            }
            dbSetTresosDB(m_swcInternalBehaviorOfArTypedPerInstanceMemory.dbGetTresosDB());
            dbSetSwcInternalBehaviorOfArTypedPerInstanceMemory(m_swcInternalBehaviorOfArTypedPerInstanceMemory);
        }
    }

    /**
     * Root and database checks identical to the other parent links.
     */
    private void checkSetSwcInternalBehaviorOfArTypedPerInstanceMemory(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory)
            throws TresosDBException {
        if (swcInternalBehaviorOfArTypedPerInstanceMemory==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                swcInternalBehaviorOfArTypedPerInstanceMemory.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != swcInternalBehaviorOfArTypedPerInstanceMemory.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; clearing a behavior that is set deletes the entity.
     */
    protected void unsetAllSwcInternalBehaviorOfArTypedPerInstanceMemory() throws TresosDBException {
        setSwcInternalBehaviorOfArTypedPerInstanceMemory(null);
    }

    @Override
    public ISwcInternalBehavior getSwcInternalBehaviorOfArTypedPerInstanceMemory() throws TresosDBException {
        dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory(false);
        return m_swcInternalBehaviorOfArTypedPerInstanceMemory;
    }

    @Override
    public ISwcInternalBehavior getValidSwcInternalBehaviorOfArTypedPerInstanceMemory() throws TresosDBException {
        if (!isSwcInternalBehaviorOfArTypedPerInstanceMemoryValid()) {
            throw newInvalidQueryException("SwcInternalBehaviorOfArTypedPerInstanceMemory");
        }
        return getSwcInternalBehaviorOfArTypedPerInstanceMemory();
    }

    @Override
    public boolean isSwcInternalBehaviorOfArTypedPerInstanceMemoryValid() throws TresosDBException {
        return getSwcInternalBehaviorOfArTypedPerInstanceMemory()!=null;
    }

    @Override
    public boolean isSwcInternalBehaviorOfArTypedPerInstanceMemoryOptional() { return true; }

    private void dbSetSwcInternalBehaviorOfArTypedPerInstanceMemory(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory)
            throws TresosDBException {
        dbSetSwcInternalBehaviorOfArTypedPerInstanceMemory(swcInternalBehaviorOfArTypedPerInstanceMemory, DB_SAVE_BOTH);
    }

    private void dbSetSwcInternalBehaviorOfArTypedPerInstanceMemory(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory, int ref)
            throws TresosDBException {
    }

    /**
     * Detaching from this behavior deletes the entity's row.
     */
    private void dbUnsetSwcInternalBehaviorOfArTypedPerInstanceMemory(ISwcInternalBehavior swcInternalBehaviorOfArTypedPerInstanceMemory) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory(boolean recurse) {
        // Joins CMN2_InternalBehavior with SWC2_AutosarDataPrototype over
        // SwcInternalBehavior_ArTypedPerInstanceMemory_ID. Slot 5 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Without recurse, a marked slot 5 ends the call before any statement is touched.
            if (!recurse && cache.isLoaded(dbGetType(), 5)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesSwcInternalBehaviorOfArTypedPerInstanceMemory =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName",  "supportsMultipleInstantiation",  "handleTerminationAndRestart"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory");
            try {
                if (query==null) {
                    // The statement is created on the first call per accessor and reused
                    // afterwards.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadSwcInternalBehaviorOfArTypedPerInstanceMemory",
                            accessor.createSelectIdsFromJoin(
                                    "CMN2_InternalBehavior", "ID", 
                                    "InternalBehavior_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "SwcInternalBehavior_ArTypedPerInstanceMemory_ID",
                                    dbLoadAttributesSwcInternalBehaviorOfArTypedPerInstanceMemory.toArray(new String[
                                    dbLoadAttributesSwcInternalBehaviorOfArTypedPerInstanceMemory.size()])));
                }
                List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<
                        Pair<Long, ISwcInternalBehavior>>();
                // Loads the behaviors with their five attributes and records each one with the
                // prototype id it was joined to.
                SwcInternalBehavior.dbClassLoadSwcInternalBehavior(
                        m_tresosDB, query, dbLoadAttributesSwcInternalBehaviorOfArTypedPerInstanceMemory, 
                        recurse, referencedIds);
                m_swcInternalBehaviorOfArTypedPerInstanceMemory = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_swcInternalBehaviorOfArTypedPerInstanceMemory =
                            referencedId.getLast();
                    }
                }
                // Slot 5 is set after distribution; the short-name cache is then cleared because
                // parent links changed.
                cache.setLoaded(dbGetType(), 5);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveSwcInternalBehaviorOfArTypedPerInstanceMemory(int ref) throws TresosDBException {
        // Skips unstored entities and entities without this parent.
        if (dbIsPersistent() && m_swcInternalBehaviorOfArTypedPerInstanceMemory!=null) {
            dbSetSwcInternalBehaviorOfArTypedPerInstanceMemory(m_swcInternalBehaviorOfArTypedPerInstanceMemory, ref);
        }
    }

    //
    // NvBlockDescriptor (Parent)
    //

    private INvBlockDescriptor m_nvBlockDescriptor = null;

    protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor) {
        setNvBlockDescriptor(nvBlockDescriptor);
    }
    
    protected NvBlockDescriptor getNvBlockDescriptor_() {
        dbLoadNvBlockDescriptor(false);
        return ((NvBlockDescriptor)m_nvBlockDescriptor);
    }

    /**
     * Setter for the NV block descriptor whose RAM block is this prototype. The descriptor holds a
     * single RAM block, so the link is one-to-one.
     */
    @Override
    public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        if (m_nvBlockDescriptor==nvBlockDescriptor) return;
        checkSetNvBlockDescriptor(nvBlockDescriptor);
        nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
    }

    /**
     * The old descriptor's RAM block is cleared, and null deletes this entity. A new descriptor
     * first drops its current RAM block and then points at this one. That keeps each descriptor
     * paired with at most one prototype.
     */
    public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
        throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        if (m_nvBlockDescriptor==nvBlockDescriptor) return;

        // The descriptor side is a single reference, so detaching means setting its RAM block to
        // null rather than removing it from a list.
        INvBlockDescriptor old = m_nvBlockDescriptor;
        if (old instanceof NvBlockDescriptor) {
            ((NvBlockDescriptor)old).nonRecursiveSetRamBlock(null);
        }
        // The field is nulled before dbUnset so the nested dbDelete finds no descriptor and
        // returns at the identity check.
        if (nvBlockDescriptor==null) {
            m_nvBlockDescriptor = null;
            dbUnsetNvBlockDescriptor(old);
            dbSetTresosDB(null);
        }
        m_nvBlockDescriptor = nvBlockDescriptor;
        if (m_nvBlockDescriptor!=null) {
            // A descriptor that already has another RAM block releases it first. For that
            // prototype the null path runs, which also runs dbDelete on it.
            if (m_nvBlockDescriptor.getRamBlock() instanceof VariableDataPrototype) {
                ((VariableDataPrototype)m_nvBlockDescriptor.getRamBlock()).
                nonRecursiveSetNvBlockDescriptor(null);
            }
            // Only after the previous RAM block is released is this prototype installed as the
            // descriptor's RAM block.
            if (m_nvBlockDescriptor instanceof NvBlockDescriptor) {
                ((NvBlockDescriptor)m_nvBlockDescriptor).nonRecursiveSetRamBlock(this);
            }
            dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
            dbSetNvBlockDescriptor(m_nvBlockDescriptor);
        }
    }

    /**
     * Root and database checks as for the other parents, applied to the descriptor.
     */
    private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
            throws TresosDBException {
        if (nvBlockDescriptor==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                nvBlockDescriptor.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to release the descriptor; a descriptor that is set leads to the nested
     * delete.
     */
    protected void unsetAllNvBlockDescriptor() throws TresosDBException {
        setNvBlockDescriptor(null);
    }

    @Override
    public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        return m_nvBlockDescriptor;
    }

    @Override
    public INvBlockDescriptor getValidNvBlockDescriptor() throws TresosDBException {
        if (!isNvBlockDescriptorValid()) {
            throw newInvalidQueryException("NvBlockDescriptor");
        }
        return getNvBlockDescriptor();
    }

    /**
     * Loads and tests the field directly instead of going through the getter; the result is the
     * same.
     */
    @Override
    public boolean isNvBlockDescriptorValid() throws TresosDBException {
        dbLoadNvBlockDescriptor(false);
        return m_nvBlockDescriptor!=null;
    }

    @Override
    public boolean isNvBlockDescriptorOptional() { return true; }

    private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
            throws TresosDBException {
        dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
    }

    private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref)
            throws TresosDBException {
    }

    /**
     * Releasing the descriptor deletes this entity's row through dbDelete.
     */
    private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadNvBlockDescriptor(boolean recurse) throws TresosDBException {
        // Joins SWC2_NvBlockDescriptor with SWC2_AutosarDataPrototype over
        // VariableDataPrototype_NvBlockDescriptor_ID. The descriptor table has no discriminator
        // column, hence the null argument. Slot 6 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 6 is the descriptor link's marker for this type.
            if (!recurse && cache.isLoaded(dbGetType(), 6)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesNvBlockDescriptor =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName",  "supportDirtyFlag"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadNvBlockDescriptor");
            try {
                if (query==null) {
                    // The join passes null as the type column because descriptor rows need no
                    // subtype lookup.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadNvBlockDescriptor",
                            accessor.createSelectIdsFromJoin(
                                    "SWC2_NvBlockDescriptor", "ID", 
                                    null,
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "VariableDataPrototype_NvBlockDescriptor_ID",
                                    dbLoadAttributesNvBlockDescriptor.toArray(new String[
                                    dbLoadAttributesNvBlockDescriptor.size()])));
                }
                List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<
                        Pair<Long, INvBlockDescriptor>>();
                // Descriptors come with four attributes, including supportDirtyFlag, and each is
                // paired with the id of the prototype it refers to.
                NvBlockDescriptor.dbClassLoadNvBlockDescriptor(
                        m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, 
                        recurse, referencedIds);
                m_nvBlockDescriptor = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_nvBlockDescriptor =
                            referencedId.getLast();
                    }
                }
                // Marked after distribution; a descriptor paired with several ids is set on each
                // of those prototypes.
                cache.setLoaded(dbGetType(), 6);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveNvBlockDescriptor(int ref) throws TresosDBException {
        // Only a stored entity with a descriptor reaches the link writer.
        if (dbIsPersistent() && m_nvBlockDescriptor!=null) {
            dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
        }
    }

    //
    // InternalBehavior (Parent)
    //

    private IInternalBehavior m_internalBehavior = null;

    protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
        setInternalBehavior(internalBehavior);
    }
    
    protected AbstractInternalBehavior getInternalBehavior_() {
        dbLoadInternalBehavior(false);
        return ((AbstractInternalBehavior)m_internalBehavior);
    }

    /**
     * Setter for the internal behavior that holds this as static memory. It loads, ignores a call
     * that changes nothing, validates and rewires.
     */
    @Override
    public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
        dbLoadInternalBehavior(false);
        if (m_internalBehavior==internalBehavior) return;
        checkSetInternalBehavior(internalBehavior);
        nonRecursiveSetInternalBehavior(internalBehavior);
    }

    /**
     * The old behavior removes this from its static memory. Null deletes the entity; a new
     * behavior adds this and passes on its database.
     */
    public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior)
        throws TresosDBException {
        dbLoadInternalBehavior(false);
        if (m_internalBehavior==internalBehavior) return;

        // Call-backs go to AbstractInternalBehavior, so both software-component and basic-software
        // behaviors keep their static memory lists in step.
        IInternalBehavior old = m_internalBehavior;
        if (old instanceof AbstractInternalBehavior) {
            ((AbstractInternalBehavior)old).nonRecursiveRemoveStaticMemory(this);
        }
        // The field is nulled before dbUnset, which stops dbDelete's call to
        // unsetAllInternalBehavior from coming back in.
        if (internalBehavior==null) {
            m_internalBehavior = null;
            dbUnsetInternalBehavior(old);
            dbSetTresosDB(null);
        }
        m_internalBehavior = internalBehavior;
        if (m_internalBehavior!=null) {
            if (m_internalBehavior instanceof AbstractInternalBehavior) {
                ((AbstractInternalBehavior)m_internalBehavior).nonRecursiveAddStaticMemory(this);
            }
            dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
            dbSetInternalBehavior(m_internalBehavior);
        }
    }

    /**
     * Same root and cross-database checks as the other parent links.
     */
    private void checkSetInternalBehavior(IInternalBehavior internalBehavior)
            throws TresosDBException {
        if (internalBehavior==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                internalBehavior.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; a behavior that is set ends in the nested delete.
     */
    protected void unsetAllInternalBehavior() throws TresosDBException {
        setInternalBehavior(null);
    }

    @Override
    public IInternalBehavior getInternalBehavior() throws TresosDBException {
        dbLoadInternalBehavior(false);
        return m_internalBehavior;
    }

    @Override
    public IInternalBehavior getValidInternalBehavior() throws TresosDBException {
        if (!isInternalBehaviorValid()) {
            throw newInvalidQueryException("InternalBehavior");
        }
        return getInternalBehavior();
    }

    @Override
    public boolean isInternalBehaviorValid() throws TresosDBException {
        return getInternalBehavior()!=null;
    }

    @Override
    public boolean isInternalBehaviorOptional() { return true; }

    private void dbSetInternalBehavior(IInternalBehavior internalBehavior)
            throws TresosDBException {
        dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref)
            throws TresosDBException {
    }

    /**
     * Detaching from the static-memory owner deletes this entity's row.
     */
    private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadInternalBehavior(boolean recurse) {
        // Joins CMN2_InternalBehavior with SWC2_AutosarDataPrototype over
        // InternalBehavior_StaticMemory_ID and assigns the behaviors. Slot 7 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 7 is shared by all prototypes of this type, so the first access loads the link
            // for every cached one.
            if (!recurse && cache.isLoaded(dbGetType(), 7)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesInternalBehavior =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName",  "supportsMultipleInstantiation",  "handleTerminationAndRestart"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadInternalBehavior");
            try {
                if (query==null) {
                    // Uses the internal behavior table like slots 3 to 5, with its own join column
                    // and statement key.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadInternalBehavior",
                            accessor.createSelectIdsFromJoin(
                                    "CMN2_InternalBehavior", "ID", 
                                    "InternalBehavior_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "InternalBehavior_StaticMemory_ID",
                                    dbLoadAttributesInternalBehavior.toArray(new String[
                                    dbLoadAttributesInternalBehavior.size()])));
                }
                List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<
                        Pair<Long, IInternalBehavior>>();
                // The abstract class loader builds each behavior as whatever subclass its
                // discriminator names.
                AbstractInternalBehavior.dbClassLoadAbstractInternalBehavior(
                        m_tresosDB, query, dbLoadAttributesInternalBehavior, 
                        recurse, referencedIds);
                m_internalBehavior = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_internalBehavior =
                            referencedId.getLast();
                    }
                }
                // The pass is marked once the pairs are distributed.
                cache.setLoaded(dbGetType(), 7);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
        // Passes the link on only when the entity is stored and the behavior is set.
        if (dbIsPersistent() && m_internalBehavior!=null) {
            dbSetInternalBehavior(m_internalBehavior, ref);
        }
    }

    //
    // BswModuleDescriptionOfProvidedData (Parent)
    //

    private IBswModuleDescription m_bswModuleDescriptionOfProvidedData = null;

    protected void setBswModuleDescriptionOfProvidedData_(IBswModuleDescription bswModuleDescriptionOfProvidedData) {
        setBswModuleDescriptionOfProvidedData(bswModuleDescriptionOfProvidedData);
    }
    
    protected BswModuleDescription getBswModuleDescriptionOfProvidedData_() {
        dbLoadBswModuleDescriptionOfProvidedData(false);
        return ((BswModuleDescription)m_bswModuleDescriptionOfProvidedData);
    }

    /**
     * Setter for the basic-software module description that lists this as provided data; it loads,
     * ignores a call that changes nothing, validates and rewires.
     */
    @Override
    public void setBswModuleDescriptionOfProvidedData(IBswModuleDescription bswModuleDescriptionOfProvidedData) throws TresosDBException {
        dbLoadBswModuleDescriptionOfProvidedData(false);
        if (m_bswModuleDescriptionOfProvidedData==bswModuleDescriptionOfProvidedData) return;
        checkSetBswModuleDescriptionOfProvidedData(bswModuleDescriptionOfProvidedData);
        nonRecursiveSetBswModuleDescriptionOfProvidedData(bswModuleDescriptionOfProvidedData);
    }

    /**
     * The old description removes this from its provided data. Null deletes the entity; a new
     * description adds this and passes on its database.
     */
    public void nonRecursiveSetBswModuleDescriptionOfProvidedData(IBswModuleDescription bswModuleDescriptionOfProvidedData)
        throws TresosDBException {
        dbLoadBswModuleDescriptionOfProvidedData(false);
        if (m_bswModuleDescriptionOfProvidedData==bswModuleDescriptionOfProvidedData) return;

        // The provided-data and required-data links are separate fields, so one description can
        // hold this prototype under both roles.
        IBswModuleDescription old = m_bswModuleDescriptionOfProvidedData;
        if (old instanceof BswModuleDescription) {
            ((BswModuleDescription)old).nonRecursiveRemoveProvidedData(this);
        }
        // The field is nulled before dbUnset so the nested dbDelete returns early on this link.
        if (bswModuleDescriptionOfProvidedData==null) {
            m_bswModuleDescriptionOfProvidedData = null;
            dbUnsetBswModuleDescriptionOfProvidedData(old);
            dbSetTresosDB(null);
        }
        m_bswModuleDescriptionOfProvidedData = bswModuleDescriptionOfProvidedData;
        if (m_bswModuleDescriptionOfProvidedData!=null) {
            if (m_bswModuleDescriptionOfProvidedData instanceof BswModuleDescription) {
                ((BswModuleDescription)m_bswModuleDescriptionOfProvidedData).nonRecursiveAddProvidedData(this);
            }
            dbSetTresosDB(m_bswModuleDescriptionOfProvidedData.dbGetTresosDB());
            dbSetBswModuleDescriptionOfProvidedData(m_bswModuleDescriptionOfProvidedData);
        }
    }

    /**
     * Root and database checks as for every parent link.
     */
    private void checkSetBswModuleDescriptionOfProvidedData(IBswModuleDescription bswModuleDescriptionOfProvidedData)
            throws TresosDBException {
        if (bswModuleDescriptionOfProvidedData==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                bswModuleDescriptionOfProvidedData.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != bswModuleDescriptionOfProvidedData.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; a description that is set triggers the nested delete.
     */
    protected void unsetAllBswModuleDescriptionOfProvidedData() throws TresosDBException {
        setBswModuleDescriptionOfProvidedData(null);
    }

    @Override
    public IBswModuleDescription getBswModuleDescriptionOfProvidedData() throws TresosDBException {
        dbLoadBswModuleDescriptionOfProvidedData(false);
        return m_bswModuleDescriptionOfProvidedData;
    }

    @Override
    public IBswModuleDescription getValidBswModuleDescriptionOfProvidedData() throws TresosDBException {
        if (!isBswModuleDescriptionOfProvidedDataValid()) {
            throw newInvalidQueryException("BswModuleDescriptionOfProvidedData");
        }
        return getBswModuleDescriptionOfProvidedData();
    }

    @Override
    public boolean isBswModuleDescriptionOfProvidedDataValid() throws TresosDBException {
        return getBswModuleDescriptionOfProvidedData()!=null;
    }

    @Override
    public boolean isBswModuleDescriptionOfProvidedDataOptional() { return true; }

    private void dbSetBswModuleDescriptionOfProvidedData(IBswModuleDescription bswModuleDescriptionOfProvidedData)
            throws TresosDBException {
        dbSetBswModuleDescriptionOfProvidedData(bswModuleDescriptionOfProvidedData, DB_SAVE_BOTH);
    }

    private void dbSetBswModuleDescriptionOfProvidedData(IBswModuleDescription bswModuleDescriptionOfProvidedData, int ref)
            throws TresosDBException {
    }

    /**
     * Detaching from the providing description deletes this entity's row.
     */
    private void dbUnsetBswModuleDescriptionOfProvidedData(IBswModuleDescription bswModuleDescriptionOfProvidedData) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadBswModuleDescriptionOfProvidedData(boolean recurse) {
        // Joins BSW2_BswModuleDescription with SWC2_AutosarDataPrototype over
        // BswModuleDescription_ProvidedData_ID; no type column is used. Slot 8 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 8 is this link's marker; required data uses slot 9.
            if (!recurse && cache.isLoaded(dbGetType(), 8)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesBswModuleDescriptionOfProvidedData =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName",  "moduleId"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadBswModuleDescriptionOfProvidedData");
            try {
                if (query==null) {
                    // The descriptions are read with four attributes, including moduleId, in the
                    // order given above.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadBswModuleDescriptionOfProvidedData",
                            accessor.createSelectIdsFromJoin(
                                    "BSW2_BswModuleDescription", "ID", 
                                    null,
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "BswModuleDescription_ProvidedData_ID",
                                    dbLoadAttributesBswModuleDescriptionOfProvidedData.toArray(new String[
                                    dbLoadAttributesBswModuleDescriptionOfProvidedData.size()])));
                }
                List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<
                        Pair<Long, IBswModuleDescription>>();
                // Each description comes back with the id of the prototype it provides.
                BswModuleDescription.dbClassLoadBswModuleDescription(
                        m_tresosDB, query, dbLoadAttributesBswModuleDescriptionOfProvidedData, 
                        recurse, referencedIds);
                m_bswModuleDescriptionOfProvidedData = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_bswModuleDescriptionOfProvidedData =
                            referencedId.getLast();
                    }
                }
                // Marks slot 8 after distribution, then clears the short-name cache.
                cache.setLoaded(dbGetType(), 8);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveBswModuleDescriptionOfProvidedData(int ref) throws TresosDBException {
        // Only a stored entity with this parent set reaches the link writer.
        if (dbIsPersistent() && m_bswModuleDescriptionOfProvidedData!=null) {
            dbSetBswModuleDescriptionOfProvidedData(m_bswModuleDescriptionOfProvidedData, ref);
        }
    }

    //
    // BswModuleDescriptionOfRequiredData (Parent)
    //

    private IBswModuleDescription m_bswModuleDescriptionOfRequiredData = null;

    protected void setBswModuleDescriptionOfRequiredData_(IBswModuleDescription bswModuleDescriptionOfRequiredData) {
        setBswModuleDescriptionOfRequiredData(bswModuleDescriptionOfRequiredData);
    }
    
    protected BswModuleDescription getBswModuleDescriptionOfRequiredData_() {
        dbLoadBswModuleDescriptionOfRequiredData(false);
        return ((BswModuleDescription)m_bswModuleDescriptionOfRequiredData);
    }

    /**
     * Setter for the module description that lists this as required data; the pattern matches the
     * provided-data link.
     */
    @Override
    public void setBswModuleDescriptionOfRequiredData(IBswModuleDescription bswModuleDescriptionOfRequiredData) throws TresosDBException {
        dbLoadBswModuleDescriptionOfRequiredData(false);
        if (m_bswModuleDescriptionOfRequiredData==bswModuleDescriptionOfRequiredData) return;
        checkSetBswModuleDescriptionOfRequiredData(bswModuleDescriptionOfRequiredData);
        nonRecursiveSetBswModuleDescriptionOfRequiredData(bswModuleDescriptionOfRequiredData);
    }

    /**
     * The old description removes this from its required data. Null deletes the entity; a new
     * description adds this and passes on its database.
     */
    public void nonRecursiveSetBswModuleDescriptionOfRequiredData(IBswModuleDescription bswModuleDescriptionOfRequiredData)
        throws TresosDBException {
        dbLoadBswModuleDescriptionOfRequiredData(false);
        if (m_bswModuleDescriptionOfRequiredData==bswModuleDescriptionOfRequiredData) return;

        // Detaching the old description comes first, so a move never leaves this listed twice as
        // required data.
        IBswModuleDescription old = m_bswModuleDescriptionOfRequiredData;
        if (old instanceof BswModuleDescription) {
            ((BswModuleDescription)old).nonRecursiveRemoveRequiredData(this);
        }
        if (bswModuleDescriptionOfRequiredData==null) {
            m_bswModuleDescriptionOfRequiredData = null;
            dbUnsetBswModuleDescriptionOfRequiredData(old);
            dbSetTresosDB(null);
        }
        m_bswModuleDescriptionOfRequiredData = bswModuleDescriptionOfRequiredData;
        if (m_bswModuleDescriptionOfRequiredData!=null) {
            if (m_bswModuleDescriptionOfRequiredData instanceof BswModuleDescription) {
                ((BswModuleDescription)m_bswModuleDescriptionOfRequiredData).nonRecursiveAddRequiredData(this);
            }
            dbSetTresosDB(m_bswModuleDescriptionOfRequiredData.dbGetTresosDB());
            dbSetBswModuleDescriptionOfRequiredData(m_bswModuleDescriptionOfRequiredData);
        }
    }

    /**
     * Root and database checks identical to the provided-data link.
     */
    private void checkSetBswModuleDescriptionOfRequiredData(IBswModuleDescription bswModuleDescriptionOfRequiredData)
            throws TresosDBException {
        if (bswModuleDescriptionOfRequiredData==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                bswModuleDescriptionOfRequiredData.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != bswModuleDescriptionOfRequiredData.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; a required-data parent that is set leads to the nested delete.
     */
    protected void unsetAllBswModuleDescriptionOfRequiredData() throws TresosDBException {
        setBswModuleDescriptionOfRequiredData(null);
    }

    @Override
    public IBswModuleDescription getBswModuleDescriptionOfRequiredData() throws TresosDBException {
        dbLoadBswModuleDescriptionOfRequiredData(false);
        return m_bswModuleDescriptionOfRequiredData;
    }

    @Override
    public IBswModuleDescription getValidBswModuleDescriptionOfRequiredData() throws TresosDBException {
        if (!isBswModuleDescriptionOfRequiredDataValid()) {
            throw newInvalidQueryException("BswModuleDescriptionOfRequiredData");
        }
        return getBswModuleDescriptionOfRequiredData();
    }

    @Override
    public boolean isBswModuleDescriptionOfRequiredDataValid() throws TresosDBException {
        return getBswModuleDescriptionOfRequiredData()!=null;
    }

    @Override
    public boolean isBswModuleDescriptionOfRequiredDataOptional() { return true; }

    private void dbSetBswModuleDescriptionOfRequiredData(IBswModuleDescription bswModuleDescriptionOfRequiredData)
            throws TresosDBException {
        dbSetBswModuleDescriptionOfRequiredData(bswModuleDescriptionOfRequiredData, DB_SAVE_BOTH);
    }

    private void dbSetBswModuleDescriptionOfRequiredData(IBswModuleDescription bswModuleDescriptionOfRequiredData, int ref)
            throws TresosDBException {
    }

    /**
     * Removing the required-data parent deletes this entity's row.
     */
    private void dbUnsetBswModuleDescriptionOfRequiredData(IBswModuleDescription bswModuleDescriptionOfRequiredData) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadBswModuleDescriptionOfRequiredData(boolean recurse) {
        // Joins BSW2_BswModuleDescription with SWC2_AutosarDataPrototype over
        // BswModuleDescription_RequiredData_ID. Slot 9 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 9 is checked under the accessor lock, just as the other parent slots are.
            if (!recurse && cache.isLoaded(dbGetType(), 9)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesBswModuleDescriptionOfRequiredData =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName",  "moduleId"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadBswModuleDescriptionOfRequiredData");
            try {
                if (query==null) {
                    // Shares table and attribute list with the provided-data join; only the join
                    // column and statement key differ.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadBswModuleDescriptionOfRequiredData",
                            accessor.createSelectIdsFromJoin(
                                    "BSW2_BswModuleDescription", "ID", 
                                    null,
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "BswModuleDescription_RequiredData_ID",
                                    dbLoadAttributesBswModuleDescriptionOfRequiredData.toArray(new String[
                                    dbLoadAttributesBswModuleDescriptionOfRequiredData.size()])));
                }
                List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<
                        Pair<Long, IBswModuleDescription>>();
                // Reuses BswModuleDescription's class loader to build or fetch the descriptions
                // and pair them with prototype ids.
                BswModuleDescription.dbClassLoadBswModuleDescription(
                        m_tresosDB, query, dbLoadAttributesBswModuleDescriptionOfRequiredData, 
                        recurse, referencedIds);
                m_bswModuleDescriptionOfRequiredData = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, IBswModuleDescription> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_bswModuleDescriptionOfRequiredData =
                            referencedId.getLast();
                    }
                }
                // The pass is marked for the whole type once every pair is applied.
                cache.setLoaded(dbGetType(), 9);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveBswModuleDescriptionOfRequiredData(int ref) throws TresosDBException {
        // Skips unstored entities and entities without this parent.
        if (dbIsPersistent() && m_bswModuleDescriptionOfRequiredData!=null) {
            dbSetBswModuleDescriptionOfRequiredData(m_bswModuleDescriptionOfRequiredData, ref);
        }
    }

    //
    // BswInternalBehaviorOfArTypedPerInstanceMemory (Parent)
    //

    private IBswInternalBehavior m_bswInternalBehaviorOfArTypedPerInstanceMemory = null;

    protected void setBswInternalBehaviorOfArTypedPerInstanceMemory_(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory) {
        setBswInternalBehaviorOfArTypedPerInstanceMemory(bswInternalBehaviorOfArTypedPerInstanceMemory);
    }
    
    protected BswInternalBehavior getBswInternalBehaviorOfArTypedPerInstanceMemory_() {
        dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory(false);
        return ((BswInternalBehavior)m_bswInternalBehaviorOfArTypedPerInstanceMemory);
    }

    /**
     * Setter for the basic-software internal behavior that holds this as typed per-instance
     * memory; it loads, ignores a call that changes nothing, validates and rewires.
     */
    @Override
    public void setBswInternalBehaviorOfArTypedPerInstanceMemory(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory) throws TresosDBException {
        dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory(false);
        if (m_bswInternalBehaviorOfArTypedPerInstanceMemory==bswInternalBehaviorOfArTypedPerInstanceMemory) return;
        checkSetBswInternalBehaviorOfArTypedPerInstanceMemory(bswInternalBehaviorOfArTypedPerInstanceMemory);
        nonRecursiveSetBswInternalBehaviorOfArTypedPerInstanceMemory(bswInternalBehaviorOfArTypedPerInstanceMemory);
    }

    /**
     * The old behavior removes this from its per-instance memory. Null deletes the entity; a new
     * behavior adds this and passes on its database.
     */
    public void nonRecursiveSetBswInternalBehaviorOfArTypedPerInstanceMemory(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory)
        throws TresosDBException {
        dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory(false);
        if (m_bswInternalBehaviorOfArTypedPerInstanceMemory==bswInternalBehaviorOfArTypedPerInstanceMemory) return;

        // This link is separate from the software-component per-instance memory link in slot 5,
        // although the callback names match.
        IBswInternalBehavior old = m_bswInternalBehaviorOfArTypedPerInstanceMemory;
        if (old instanceof BswInternalBehavior) {
            ((BswInternalBehavior)old).nonRecursiveRemoveArTypedPerInstanceMemory(this);
        }
        if (bswInternalBehaviorOfArTypedPerInstanceMemory==null) {
            m_bswInternalBehaviorOfArTypedPerInstanceMemory = null;
            dbUnsetBswInternalBehaviorOfArTypedPerInstanceMemory(old);
            dbSetTresosDB(null);
        }
        m_bswInternalBehaviorOfArTypedPerInstanceMemory = bswInternalBehaviorOfArTypedPerInstanceMemory;
        if (m_bswInternalBehaviorOfArTypedPerInstanceMemory!=null) {
            if (m_bswInternalBehaviorOfArTypedPerInstanceMemory instanceof BswInternalBehavior) {
                ((BswInternalBehavior)m_bswInternalBehaviorOfArTypedPerInstanceMemory).nonRecursiveAddArTypedPerInstanceMemory(this);
            }
            dbSetTresosDB(m_bswInternalBehaviorOfArTypedPerInstanceMemory.dbGetTresosDB());
            dbSetBswInternalBehaviorOfArTypedPerInstanceMemory(m_bswInternalBehaviorOfArTypedPerInstanceMemory);
        }
    }

    /**
     * Same root and database checks as the other parent links.
     */
    private void checkSetBswInternalBehaviorOfArTypedPerInstanceMemory(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory)
            throws TresosDBException {
        if (bswInternalBehaviorOfArTypedPerInstanceMemory==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                bswInternalBehaviorOfArTypedPerInstanceMemory.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != bswInternalBehaviorOfArTypedPerInstanceMemory.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; a behavior that is set triggers the nested delete.
     */
    protected void unsetAllBswInternalBehaviorOfArTypedPerInstanceMemory() throws TresosDBException {
        setBswInternalBehaviorOfArTypedPerInstanceMemory(null);
    }

    @Override
    public IBswInternalBehavior getBswInternalBehaviorOfArTypedPerInstanceMemory() throws TresosDBException {
        dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory(false);
        return m_bswInternalBehaviorOfArTypedPerInstanceMemory;
    }

    @Override
    public IBswInternalBehavior getValidBswInternalBehaviorOfArTypedPerInstanceMemory() throws TresosDBException {
        if (!isBswInternalBehaviorOfArTypedPerInstanceMemoryValid()) {
            throw newInvalidQueryException("BswInternalBehaviorOfArTypedPerInstanceMemory");
        }
        return getBswInternalBehaviorOfArTypedPerInstanceMemory();
    }

    @Override
    public boolean isBswInternalBehaviorOfArTypedPerInstanceMemoryValid() throws TresosDBException {
        return getBswInternalBehaviorOfArTypedPerInstanceMemory()!=null;
    }

    @Override
    public boolean isBswInternalBehaviorOfArTypedPerInstanceMemoryOptional() { return true; }

    private void dbSetBswInternalBehaviorOfArTypedPerInstanceMemory(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory)
            throws TresosDBException {
        dbSetBswInternalBehaviorOfArTypedPerInstanceMemory(bswInternalBehaviorOfArTypedPerInstanceMemory, DB_SAVE_BOTH);
    }

    private void dbSetBswInternalBehaviorOfArTypedPerInstanceMemory(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory, int ref)
            throws TresosDBException {
    }

    /**
     * Detaching from this behavior deletes the entity's row.
     */
    private void dbUnsetBswInternalBehaviorOfArTypedPerInstanceMemory(IBswInternalBehavior bswInternalBehaviorOfArTypedPerInstanceMemory) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory(boolean recurse) {
        // Joins CMN2_InternalBehavior with SWC2_AutosarDataPrototype over
        // BswInternalBehavior_ArTypedPerInstanceMemory_ID. Slot 10 marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 10 is this link's marker for the type.
            if (!recurse && cache.isLoaded(dbGetType(), 10)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesBswInternalBehaviorOfArTypedPerInstanceMemory =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory");
            try {
                if (query==null) {
                    // Reads only the three identifiable attributes, fewer than the
                    // software-component behavior joins.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadBswInternalBehaviorOfArTypedPerInstanceMemory",
                            accessor.createSelectIdsFromJoin(
                                    "CMN2_InternalBehavior", "ID", 
                                    "InternalBehavior_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "BswInternalBehavior_ArTypedPerInstanceMemory_ID",
                                    dbLoadAttributesBswInternalBehaviorOfArTypedPerInstanceMemory.toArray(new String[
                                    dbLoadAttributesBswInternalBehaviorOfArTypedPerInstanceMemory.size()])));
                }
                List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<
                        Pair<Long, IBswInternalBehavior>>();
                // BswInternalBehavior's loader returns each behavior paired with the prototype id
                // from the join.
                BswInternalBehavior.dbClassLoadBswInternalBehavior(
                        m_tresosDB, query, dbLoadAttributesBswInternalBehaviorOfArTypedPerInstanceMemory, 
                        recurse, referencedIds);
                m_bswInternalBehaviorOfArTypedPerInstanceMemory = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_bswInternalBehaviorOfArTypedPerInstanceMemory =
                            referencedId.getLast();
                    }
                }
                // Marks slot 10 after distribution.
                cache.setLoaded(dbGetType(), 10);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveBswInternalBehaviorOfArTypedPerInstanceMemory(int ref) throws TresosDBException {
        // Only stored entities with this parent set reach the link writer.
        if (dbIsPersistent() && m_bswInternalBehaviorOfArTypedPerInstanceMemory!=null) {
            dbSetBswInternalBehaviorOfArTypedPerInstanceMemory(m_bswInternalBehaviorOfArTypedPerInstanceMemory, ref);
        }
    }

    //
    // BulkNvDataDescriptor (Parent)
    //

    private IBulkNvDataDescriptor m_bulkNvDataDescriptor = null;

    protected void setBulkNvDataDescriptor_(IBulkNvDataDescriptor bulkNvDataDescriptor) {
        setBulkNvDataDescriptor(bulkNvDataDescriptor);
    }
    
    protected BulkNvDataDescriptor getBulkNvDataDescriptor_() {
        dbLoadBulkNvDataDescriptor(false);
        return ((BulkNvDataDescriptor)m_bulkNvDataDescriptor);
    }

    /**
     * Setter for the bulk NV data descriptor whose bulk block is this prototype. The descriptor
     * holds a single block, so the link is one-to-one like the NV block descriptor link.
     */
    @Override
    public void setBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException {
        dbLoadBulkNvDataDescriptor(false);
        if (m_bulkNvDataDescriptor==bulkNvDataDescriptor) return;
        checkSetBulkNvDataDescriptor(bulkNvDataDescriptor);
        nonRecursiveSetBulkNvDataDescriptor(bulkNvDataDescriptor);
    }

    /**
     * The old descriptor's bulk block is cleared, and null deletes this entity. A new descriptor
     * releases its current bulk block before pointing at this one, so each descriptor stays paired
     * with at most one prototype.
     */
    public void nonRecursiveSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
        throws TresosDBException {
        dbLoadBulkNvDataDescriptor(false);
        if (m_bulkNvDataDescriptor==bulkNvDataDescriptor) return;

        // The descriptor side is a single reference, so detaching sets it to null instead of
        // removing from a list.
        IBulkNvDataDescriptor old = m_bulkNvDataDescriptor;
        if (old instanceof BulkNvDataDescriptor) {
            ((BulkNvDataDescriptor)old).nonRecursiveSetBulkNvBlock(null);
        }
        // The field is nulled before dbUnset so the nested delete finds no descriptor here.
        if (bulkNvDataDescriptor==null) {
            m_bulkNvDataDescriptor = null;
            dbUnsetBulkNvDataDescriptor(old);
            dbSetTresosDB(null);
        }
        m_bulkNvDataDescriptor = bulkNvDataDescriptor;
        if (m_bulkNvDataDescriptor!=null) {
            // A prototype that was the descriptor's bulk block takes the null path, which also
            // runs dbDelete on it.
            if (m_bulkNvDataDescriptor.getBulkNvBlock() instanceof VariableDataPrototype) {
                ((VariableDataPrototype)m_bulkNvDataDescriptor.getBulkNvBlock()).
                nonRecursiveSetBulkNvDataDescriptor(null);
            }
            // Only after the previous block is released does the descriptor point at this
            // prototype.
            if (m_bulkNvDataDescriptor instanceof BulkNvDataDescriptor) {
                ((BulkNvDataDescriptor)m_bulkNvDataDescriptor).nonRecursiveSetBulkNvBlock(this);
            }
            dbSetTresosDB(m_bulkNvDataDescriptor.dbGetTresosDB());
            dbSetBulkNvDataDescriptor(m_bulkNvDataDescriptor);
        }
    }

    /**
     * Root and database checks applied to the bulk descriptor.
     */
    private void checkSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
            throws TresosDBException {
        if (bulkNvDataDescriptor==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                bulkNvDataDescriptor.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != bulkNvDataDescriptor.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; a descriptor that is set leads to the nested delete.
     */
    protected void unsetAllBulkNvDataDescriptor() throws TresosDBException {
        setBulkNvDataDescriptor(null);
    }

    @Override
    public IBulkNvDataDescriptor getBulkNvDataDescriptor() throws TresosDBException {
        dbLoadBulkNvDataDescriptor(false);
        return m_bulkNvDataDescriptor;
    }

    @Override
    public IBulkNvDataDescriptor getValidBulkNvDataDescriptor() throws TresosDBException {
        if (!isBulkNvDataDescriptorValid()) {
            throw newInvalidQueryException("BulkNvDataDescriptor");
        }
        return getBulkNvDataDescriptor();
    }

    /**
     * Loads and tests the field directly; the result matches the getter-based checks of the other
     * links.
     */
    @Override
    public boolean isBulkNvDataDescriptorValid() throws TresosDBException {
        dbLoadBulkNvDataDescriptor(false);
        return m_bulkNvDataDescriptor!=null;
    }

    @Override
    public boolean isBulkNvDataDescriptorOptional() { return true; }

    private void dbSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor)
            throws TresosDBException {
        dbSetBulkNvDataDescriptor(bulkNvDataDescriptor, DB_SAVE_BOTH);
    }

    private void dbSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, int ref)
            throws TresosDBException {
    }

    /**
     * Releasing the bulk descriptor deletes this entity's row.
     */
    private void dbUnsetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadBulkNvDataDescriptor(boolean recurse) throws TresosDBException {
        // Joins SWC2_BulkNvDataDescriptor with SWC2_AutosarDataPrototype over
        // VariableDataPrototype_BulkNvDataDescriptor_ID, with no type column. Slot 11 marks the
        // pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 11 is this link's marker for the type.
            if (!recurse && cache.isLoaded(dbGetType(), 11)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesBulkNvDataDescriptor =
                    Arrays.asList(new String[] {
                    		"category",  "uuid",  "shortName"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadBulkNvDataDescriptor");
            try {
                if (query==null) {
                    // The descriptors are read with the three identifiable attributes only.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadBulkNvDataDescriptor",
                            accessor.createSelectIdsFromJoin(
                                    "SWC2_BulkNvDataDescriptor", "ID", 
                                    null,
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "VariableDataPrototype_BulkNvDataDescriptor_ID",
                                    dbLoadAttributesBulkNvDataDescriptor.toArray(new String[
                                    dbLoadAttributesBulkNvDataDescriptor.size()])));
                }
                List<Pair<Long, IBulkNvDataDescriptor>> referencedIds = new ArrayList<
                        Pair<Long, IBulkNvDataDescriptor>>();
                // Each descriptor comes back paired with the id of the prototype it refers to.
                BulkNvDataDescriptor.dbClassLoadBulkNvDataDescriptor(
                        m_tresosDB, query, dbLoadAttributesBulkNvDataDescriptor, 
                        recurse, referencedIds);
                m_bulkNvDataDescriptor = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, IBulkNvDataDescriptor> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_bulkNvDataDescriptor =
                            referencedId.getLast();
                    }
                }
                // Marks slot 11 after distribution and clears the short-name cache.
                cache.setLoaded(dbGetType(), 11);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveBulkNvDataDescriptor(int ref) throws TresosDBException {
        // Passes the link on only for a stored entity with a descriptor.
        if (dbIsPersistent() && m_bulkNvDataDescriptor!=null) {
            dbSetBulkNvDataDescriptor(m_bulkNvDataDescriptor, ref);
        }
    }

    //
    // ApplicationInterface (Parent)
    //

    private ICompositeInterface m_applicationInterface = null;

    protected void setApplicationInterface_(ICompositeInterface applicationInterface) {
        setApplicationInterface(applicationInterface);
    }
    
    protected CompositeInterface getApplicationInterface_() {
        dbLoadApplicationInterface(false);
        return ((CompositeInterface)m_applicationInterface);
    }

    /**
     * Setter for the composite interface that lists this as an indication. getCompositeInterface
     * and setCompositeInterface at the end of the class map onto this same field.
     */
    @Override
    public void setApplicationInterface(ICompositeInterface applicationInterface) throws TresosDBException {
        dbLoadApplicationInterface(false);
        if (m_applicationInterface==applicationInterface) return;
        checkSetApplicationInterface(applicationInterface);
        nonRecursiveSetApplicationInterface(applicationInterface);
    }

    /**
     * The old interface removes this from its indications. Null deletes the entity; a new
     * interface adds this and passes on its database.
     */
    public void nonRecursiveSetApplicationInterface(ICompositeInterface applicationInterface)
        throws TresosDBException {
        dbLoadApplicationInterface(false);
        if (m_applicationInterface==applicationInterface) return;

        // Call-backs go to the CompositeInterface implementation only; other ICompositeInterface
        // implementations are linked one-sidedly.
        ICompositeInterface old = m_applicationInterface;
        if (old instanceof CompositeInterface) {
            ((CompositeInterface)old).nonRecursiveRemoveIndication(this);
        }
        // The field is nulled before dbUnset so dbDelete's unsetAllApplicationInterface sees no
        // parent and returns.
        if (applicationInterface==null) {
            m_applicationInterface = null;
            dbUnsetApplicationInterface(old);
            dbSetTresosDB(null);
        }
        m_applicationInterface = applicationInterface;
        if (m_applicationInterface!=null) {
            if (m_applicationInterface instanceof CompositeInterface) {
                ((CompositeInterface)m_applicationInterface).nonRecursiveAddIndication(this);
            }
            dbSetTresosDB(m_applicationInterface.dbGetTresosDB());
            dbSetApplicationInterface(m_applicationInterface);
        }
    }

    /**
     * Root and database checks as for the other parent links.
     */
    private void checkSetApplicationInterface(ICompositeInterface applicationInterface)
            throws TresosDBException {
        if (applicationInterface==null) return;

        if (this.dbGetTresosDB()!=null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB()!=null && 
                applicationInterface.dbGetTresosDB()!=null && 
                this.dbGetTresosDB() != applicationInterface.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called from dbDelete; an interface that is set triggers the nested delete.
     */
    protected void unsetAllApplicationInterface() throws TresosDBException {
        setApplicationInterface(null);
    }

    @Override
    public ICompositeInterface getApplicationInterface() throws TresosDBException {
        dbLoadApplicationInterface(false);
        return m_applicationInterface;
    }

    @Override
    public ICompositeInterface getValidApplicationInterface() throws TresosDBException {
        if (!isApplicationInterfaceValid()) {
            throw newInvalidQueryException("ApplicationInterface");
        }
        return getApplicationInterface();
    }

    @Override
    public boolean isApplicationInterfaceValid() throws TresosDBException {
        return getApplicationInterface()!=null;
    }

    @Override
    public boolean isApplicationInterfaceOptional() { return true; }

    private void dbSetApplicationInterface(ICompositeInterface applicationInterface)
            throws TresosDBException {
        dbSetApplicationInterface(applicationInterface, DB_SAVE_BOTH);
    }

    private void dbSetApplicationInterface(ICompositeInterface applicationInterface, int ref)
            throws TresosDBException {
    }

    /**
     * Detaching from the composite interface deletes this entity's row.
     */
    private void dbUnsetApplicationInterface(ICompositeInterface applicationInterface) {
        dbDelete();
    }

    /**
        This method loads the reference to the parent (if parent exists).
    */
    protected void dbLoadApplicationInterface(boolean recurse) {
        // Joins SWC2_PortInterface with SWC2_AutosarDataPrototype over
        // CompositeInterface_Indication_ID and assigns the interfaces. Slot 12, the last parent
        // slot, marks the pass.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 12 is this link's marker for the type.
            if (!recurse && cache.isLoaded(dbGetType(), 12)) {
                return;
            }
            PreparedStatement query;
            List<String> dbLoadAttributesApplicationInterface =
                    Arrays.asList(new String[] {
                    		"isService",  "serviceKind",  "category",  "uuid",  "shortName"
                    });
            query = accessor.getPreparedStatement("VariableDataPrototype_dbLoadApplicationInterface");
            try {
                if (query==null) {
                    // The same port interface table as slots 1 and 2, with its own join column and
                    // statement key.
                    query = accessor.createPreparedStatement(
                            "VariableDataPrototype_dbLoadApplicationInterface",
                            accessor.createSelectIdsFromJoin(
                                    "SWC2_PortInterface", "ID", 
                                    "PortInterface_Type",
                                    "SWC2_AutosarDataPrototype", "ID",
                                    "CompositeInterface_Indication_ID",
                                    dbLoadAttributesApplicationInterface.toArray(new String[
                                    dbLoadAttributesApplicationInterface.size()])));
                }
                List<Pair<Long, ICompositeInterface>> referencedIds = new ArrayList<
                        Pair<Long, ICompositeInterface>>();
                // CompositeInterface's loader pairs each interface with the prototype id from the
                // join.
                CompositeInterface.dbClassLoadCompositeInterface(
                        m_tresosDB, query, dbLoadAttributesApplicationInterface, 
                        recurse, referencedIds);
                m_applicationInterface = null;
                boolean isDbClassLoadVariableDataPrototype = false;
                for (Pair<Long, ICompositeInterface> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IVariableDataPrototype other =
                        (IVariableDataPrototype)cache.getEntity(
                                dbGetType(), id);
                    if (other==null && !isDbClassLoadVariableDataPrototype) {
                        dbClassLoadVariableDataPrototype(m_tresosDB, false);
                        isDbClassLoadVariableDataPrototype = true;
                        other = (IVariableDataPrototype)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof VariableDataPrototype) {
                        ((VariableDataPrototype)other).m_applicationInterface =
                            referencedId.getLast();
                    }
                }
                // Marks slot 12 after all pairs are applied.
                cache.setLoaded(dbGetType(), 12);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
        This method saves the reference to the parent.
    */
    protected void dbSaveApplicationInterface(int ref) throws TresosDBException {
        // Only a stored entity with this parent set reaches the link writer.
        if (dbIsPersistent() && m_applicationInterface!=null) {
            dbSetApplicationInterface(m_applicationInterface, ref);
        }
    }

    /**
     * Returns a fixed list of thirteen parent interface types. Arrays.asList gives a list whose
     * size cannot change, so callers must not add or remove entries.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
        IARPackage.class,
IAUTOSAR.class,
IAtomicSwComponentType.class,
IBswInternalBehavior.class,
IBswModuleDescription.class,
IBulkNvDataDescriptor.class,
ICompositeInterface.class,
IInternalBehavior.class,
INvBlockDescriptor.class,
INvBlockSwComponentType.class,
INvDataInterface.class,
ISenderReceiverInterface.class,
ISwcInternalBehavior.class        );
    }

    /**
     * Returns the first parent found, in a fixed order starting with NvDataInterface and ending
     * with ApplicationInterface. Each getter may run its join query on first use. If data links
     * two parents, only the earlier one in this order is reported.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        parent = (IClassEntity)getNvDataInterface();
        if (parent!=null) return parent;
        parent = (IClassEntity)getSenderReceiverInterface();
        if (parent!=null) return parent;
        parent = (IClassEntity)getSwcInternalBehaviorOfExplicitInterRunnableVariable();
        if (parent!=null) return parent;
        parent = (IClassEntity)getSwcInternalBehaviorOfImplicitInterRunnableVariable();
        if (parent!=null) return parent;
        parent = (IClassEntity)getSwcInternalBehaviorOfArTypedPerInstanceMemory();
        if (parent!=null) return parent;
        parent = (IClassEntity)getNvBlockDescriptor();
        if (parent!=null) return parent;
        parent = (IClassEntity)getInternalBehavior();
        if (parent!=null) return parent;
        parent = (IClassEntity)getBswModuleDescriptionOfProvidedData();
        if (parent!=null) return parent;
        parent = (IClassEntity)getBswModuleDescriptionOfRequiredData();
        if (parent!=null) return parent;
        parent = (IClassEntity)getBswInternalBehaviorOfArTypedPerInstanceMemory();
        if (parent!=null) return parent;
        parent = (IClassEntity)getBulkNvDataDescriptor();
        if (parent!=null) return parent;
        parent = (IClassEntity)getApplicationInterface();
        if (parent!=null) return parent;
        return null;
    }

    /**
     * Goes through modelGetParent, so it may trigger the same lazy loads; the parent checks of the
     * setters depend on it.
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent()!=null;
    }

    /**
     * Returns a fresh unstored prototype with a new random UUID and no attributes copied.
     */
    @Override
    public IClassEntity newInstance() { return new VariableDataPrototype(); }

    /**
     * Maps a direct child to its role name by identity: swDataDefProps gives entry 0 and initValue
     * entry 1 of modelGetChildNames. Any other entity gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof ISwDataDefProps && getSwDataDefProps()==entity)
            return modelGetChildNames().get(0);
        if (entity instanceof IValueSpecification && getInitValue()==entity)
            return modelGetChildNames().get(1);
        return null;
    }

    /**
     * Reports that this entity can hold children; the roles are listed by modelGetChildNames.
     */
    public boolean modelAcceptsChilds() { return true; }

    /**
     * Built on first call and then shared; the list is unmodifiable so callers cannot alter the
     * shared copy.
     */
    private static List<String> s_modelChildNames = null;
    /**
     * The order, swDataDefProps then initValue, is the one modelGetName indexes into.
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames==null) {
            List<String> modelChildNames = Arrays.asList(new String[]{"swDataDefProps", "initValue" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Collects the children in role order and skips absent ones, so the list has zero, one or two
     * entries.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if (swDataDefProps!=null) results.add(swDataDefProps);
        IClassEntity initValue = (IClassEntity)getInitValue();
        if (initValue!=null) results.add(initValue);
        return results;
    }

    /**
     * Returns the child for one role, as an empty or single-element list.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "swDataDefProps":
                IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                if (swDataDefProps!=null) results.add(swDataDefProps);
                break;
            case "initValue":
                IClassEntity initValue = (IClassEntity)getInitValue();
                if (initValue!=null) results.add(initValue);
                break;
            default:
                // TresosDBException is thrown here without being declared, so it is unchecked; an
                // unknown role name ends the call.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Type-checks the child for the role and passes it to the single-valued setter. Adding
     * therefore replaces any child already in that role.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " +
                            ISwDataDefProps.class.getSimpleName());
                }
                // swDataDefProps is set through the inherited setter, which is not defined in this
                // class.
                setSwDataDefProps((ISwDataDefProps)child);
                break;
            case "initValue":
                if (!(child instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " +
                            IValueSpecification.class.getSimpleName());
                }
                setInitValue((IValueSpecification)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * The passed child is only type-checked; the role is cleared whatever value it currently
     * holds.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " +
                            ISwDataDefProps.class.getSimpleName());
                }
                // Clearing goes through the normal setter, so the child's side of the link is
                // updated as well.
                setSwDataDefProps(null);
                break;
            case "initValue":
                if (!(child instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "child is not derived from " +
                            IValueSpecification.class.getSimpleName());
                }
                setInitValue(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Both roles hold at most one child; unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
            case "swDataDefProps":
                return true;
            case "initValue":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Answers false for both roles; unknown names throw.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
            case "swDataDefProps":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Neither role is ordered, which fits single-valued children; unknown names throw.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
            case "swDataDefProps":
                return false;
            case "initValue":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Lazily built list of reference names, filled by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;
    /**
     * Returns the interface type a child of the given role must implement; modelAddChild checks
     * against the same types.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
            case "swDataDefProps":
                return ISwDataDefProps.class;
            case "initValue":
                return IValueSpecification.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * type is the only reference; the list is built once and shared unmodifiable.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames==null) {
            List<String> modelReferenceNames = Arrays.asList(new String[]{"type" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns the type reference as a single-element list, or an empty list when none is set.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity type = (IClassEntity)getType();
        if (type!=null) results.add(type);
        return results;
    }

    /**
     * Only "type" is accepted; the result has zero or one entry.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "type":
                IClassEntity type = (IClassEntity)getType();
                if (type!=null) results.add(type);
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Answers false for the only reference, type; other names throw.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Answers true for type; other names throw.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * The type reference is single-valued and therefore not ordered; other names throw.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
            case "type":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Replaces the type reference after checking that the entity is an IAutosarDataType. Other
     * reference names throw.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "type":
                if (!(ref instanceof IAutosarDataType)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                            "ref is not derived from " +
                            IAutosarDataType.class.getSimpleName());
                }
                setType((IAutosarDataType) ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * The passed entity is only type-checked; the type reference is cleared whatever it points to.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "type":
                if (!(ref instanceof IAutosarDataType)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " +
                            IAutosarDataType.class.getSimpleName());
                }
                setType(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * type holds one target at most; other names throw.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
            case "type":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Lazily built list of attribute names, filled by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
    /**
     * Returns the declared target type for the type reference; modelAddReference checks against
     * the same interface.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
            case "type":
                return IAutosarDataType.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Lists category, uuid and shortName, the same three columns the single-attribute statements
     * read and write.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames==null) {
            List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns the attribute as a list with zero entries when it is not valid and one entry
     * otherwise.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns the values without names, in the order category, uuid, shortName, leaving out
     * invalid ones. Positions therefore shift: if only uuid and shortName are valid, index 0 holds
     * the uuid.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        return results;
    }

    /**
     * Casts the value to String, so a value of another type raises ClassCastException. A shortName
     * set here goes through the parent rename in setShortName.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Ignores value and marks the attribute invalid, so modelGetAttribute then returns an empty
     * list for it.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Each attribute holds one value; unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are strings; unknown names throw.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * With an AbstractVerifier, the superclass checks run first, then the checks for this class,
     * and when recursive also the initValue child. A null verifier adds MISSING_VERIFIER and any
     * other verifier adds INCOMPATIBLE_VERIFIER; both go to status only when status is not null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyVariableDataPrototype(this, status);
            // getInitValue may load the child link from the database before it is verified.
            if (recursive && getInitValue()!=null) {
                getInitValue().verify(verifier, true, status);
            }
        } else if (verifier==null) {
            // The fully qualified class name identifies which entity lacked a verifier.
            if (status!=null) status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype"));
        } else {
            // Reports both the verifier's class name and this class name, so the mismatch can be
            // traced.
            if (status!=null) status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                            verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype"));
        }
    }

    /**
     * Looks up custom attribute definitions for this entity in the registry, keyed by the
     * factory's model type and the fixed entity name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(),
                "VariableDataPrototype");
    }

    /**
     * Same registry lookup narrowed to one attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "VariableDataPrototype",
                attributeName);
    }

    /**
     * Renames the entity and keeps its parent's short-name index in step. Outside dbLoad it finds
     * the first parent that is set, checks its implementation class and calls that parent's rename
     * method before storing the name. With no such parent, the name is stored directly.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Also covers null to null. Setting the current name again, for example "Speed" to
        // "Speed", does nothing and never reaches a parent.
        if (m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName))) {
            return;
        }
        // During dbLoad the loaded name is stored directly, because the parents must not be told
        // about a value read from the database.
        if (!m_dbLoop) {
            IEntity parent = (IEntity)getNvDataInterface();
            if (parent!=null) {
                if (!(parent instanceof NvDataInterface)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            NvDataInterface.class.getSimpleName());
                }
                // The parent's rename and the name change run under the parent's monitor, so code
                // that locks the same parent sees both changes or neither.
                synchronized(parent) {
                    ((NvDataInterface)parent).renameNvData(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getSenderReceiverInterface();
            if (parent!=null) {
                if (!(parent instanceof SenderReceiverInterface)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            SenderReceiverInterface.class.getSimpleName());
                }
                synchronized(parent) {
                    ((SenderReceiverInterface)parent).renameDataElement(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getSwcInternalBehaviorOfExplicitInterRunnableVariable();
            if (parent!=null) {
                if (!(parent instanceof SwcInternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            SwcInternalBehavior.class.getSimpleName());
                }
                synchronized(parent) {
                    ((SwcInternalBehavior)parent).renameExplicitInterRunnableVariable(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getSwcInternalBehaviorOfImplicitInterRunnableVariable();
            if (parent!=null) {
                if (!(parent instanceof SwcInternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            SwcInternalBehavior.class.getSimpleName());
                }
                synchronized(parent) {
                    ((SwcInternalBehavior)parent).renameImplicitInterRunnableVariable(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getSwcInternalBehaviorOfArTypedPerInstanceMemory();
            if (parent!=null) {
                if (!(parent instanceof SwcInternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            SwcInternalBehavior.class.getSimpleName());
                }
                synchronized(parent) {
                    ((SwcInternalBehavior)parent).renameArTypedPerInstanceMemory(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getInternalBehavior();
            if (parent!=null) {
                if (!(parent instanceof AbstractInternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            AbstractInternalBehavior.class.getSimpleName());
                }
                synchronized(parent) {
                    ((AbstractInternalBehavior)parent).renameStaticMemory(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getBswModuleDescriptionOfProvidedData();
            if (parent!=null) {
                if (!(parent instanceof BswModuleDescription)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            BswModuleDescription.class.getSimpleName());
                }
                synchronized(parent) {
                    ((BswModuleDescription)parent).renameProvidedData(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getBswModuleDescriptionOfRequiredData();
            if (parent!=null) {
                if (!(parent instanceof BswModuleDescription)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            BswModuleDescription.class.getSimpleName());
                }
                synchronized(parent) {
                    ((BswModuleDescription)parent).renameRequiredData(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getBswInternalBehaviorOfArTypedPerInstanceMemory();
            if (parent!=null) {
                if (!(parent instanceof BswInternalBehavior)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            BswInternalBehavior.class.getSimpleName());
                }
                synchronized(parent) {
                    ((BswInternalBehavior)parent).renameArTypedPerInstanceMemory(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
            parent = (IEntity)getApplicationInterface();
            if (parent!=null) {
                if (!(parent instanceof CompositeInterface)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "parent is not derived from " +
                            CompositeInterface.class.getSimpleName());
                }
                synchronized(parent) {
                    ((CompositeInterface)parent).renameIndication(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached during dbLoad, or when none of the checked parents is set. The two descriptor
        // links are not consulted by this method, so with only such a parent the name is stored
        // directly.
        super.setShortName(shortName);
    }


    //
    // CompositeInterface (Parent)
    //

    @Override
    public ICompositeInterface getCompositeInterface() throws TresosDBException {
        // The composite-interface accessors are aliases for the ApplicationInterface link and
        // share its field, cache slot and rules.
        return getApplicationInterface();
    }

    /**
     * Goes through the full setter, including validation and both sides of the link.
     */
    @Override
    public void setCompositeInterface(ICompositeInterface compositeInterface) throws TresosDBException {
        setApplicationInterface(compositeInterface);
    }

    /**
     * Equivalent to isApplicationInterfaceValid; the link is loaded before testing.
     */
    @Override
    public boolean isCompositeInterfaceValid() throws TresosDBException {
        return getApplicationInterface()!=null;
    }

    /**
     * Delegates so that both names report the same optional flag.
     */
    @Override
    public boolean isCompositeInterfaceOptional() { return isApplicationInterfaceOptional(); }

}
