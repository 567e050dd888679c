/*
 * Maps one controller object to a row of SYS_CommunicationController whose
 * CommunicationController_Type column holds this class's discriminator, with 35 attributes of its
 * own next to four inherited ones. Static dbClassLoad methods run a select, turn each accepted row
 * into one shared instance through the accessor's entity cache and reflection, and can then load
 * each instance's ECU instance reference. Every attribute has a field and a bit in m_validMask;
 * its setter sets the bit and calls dbSave(), which writes the whole row only once the object has
 * a database and an ID, and an invalid attribute is stored as NULL. dbLoad reads a row back
 * through the same setters while m_dbLoop keeps them from writing, and the model methods give
 * name-based access to the attributes while reporting no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * dbSave treats a negative m_dbId as having no row yet, and dbDelete sets it back to -1 and drops
 * the TresosDB; once an object has a row, dbSave refuses a different TresosDB. The loaders find
 * implementation classes by discriminator and call them through Class.getConstructor, which only
 * finds public constructors, so the (TresosDB, long) and (TresosDB, long, ResultSet, List)
 * constructors must stay public in every such class.
 */
public class FlexrayCommunicationController extends CommunicationController implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayCommunicationController, IConstants, IModelElementNames
{
    /**
     * One bit per attribute declared in this class, from 0x1 (bit 0, microPerCycle) to
     * 0x400000000L (bit 34, nmUserDataEnabled), so 35 bits and therefore a long rather than an
     * int. A set bit means the field holds a value; a clear bit makes modelGetAttribute skip it
     * and row writes bind NULL. Starting at 0 marks all 35 invalid on a new object. The four
     * inherited attributes use isCategoryValid and the like instead of this mask.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance(); gives the object a fresh random UUID but no short name, and attaches
     * no database, so nothing is written until dbSave(TresosDB) is called.
     */
    protected FlexrayCommunicationController() 
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert.assertNotEmpty before anything is assigned; like
     * the no-argument constructor it draws a new random UUID and leaves the object without a
     * database.
     */
    public FlexrayCommunicationController(String shortName) 
    {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() 
    {
        // Subclasses inherit this and report the same interface unless they override it.
        return IFlexrayCommunicationController.class;
    }

    
    /*
     * object and database
     */

    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayCommunicationController.class);

    /**
     * Values of the 35 attributes declared here, in the order of the validity bits. Each counts
     * only while its bit in m_validMask is set; otherwise it holds the last value assigned or the
     * Java default 0, 0.0 or false, which the getters still return.
     */
    protected long m_microPerCycle;
    protected boolean m_dynamicSegmentEnable;
    protected long m_maxDrift;
    protected long m_externRateCorrection;
    protected boolean m_keySlotUsedForStartUp;
    protected long m_delayCompensationB;
    protected long m_delayCompensationA;
    protected boolean m_keySlotUsedForSync;
    protected long m_clusterDriftDamping;
    protected long m_microInitialOffsetB;
    protected boolean m_singleSlotEnabled;
    protected long m_acceptedStartupRange;
    protected long m_latestTX;
    protected double m_microtickDuration;
    protected double m_microPerMacroNom;
    protected long m_listenTimeout;
    protected boolean m_allowHaltDueToClock;
    protected boolean m_startUpNode;
    protected long m_syncSlot;
    protected long m_allowPassiveToActive;
    protected long m_maximumDynamicPayloadLength;
    protected long m_wakeUpPattern;
    protected long m_keySlotID;
    protected long m_samplesPerMicrotick;
    protected long m_externOffsetCorrection;
    protected long m_microInitialOffsetA;
    protected long m_decodingCorrection;
    protected long m_macroInitialOffsetA;
    protected long m_macroInitialOffsetB;
    protected long m_offsetCorrectionOut;
    protected long m_rateCorrectionOut;
    protected boolean m_nmControlBitVectorEnabled;
    protected boolean m_nmNodeDetectionEnabled;
    protected boolean m_nmSourceNodeIdentifierEnabled;
    protected boolean m_nmUserDataEnabled;

    /**
     * Loads the row at once: dbLoad throws TresosDBException for a negative id or a null tresosDB,
     * and when the row is missing or has another discriminator it returns false, which this
     * constructor ignores, leaving the attributes at their defaults. The reflection loader calls
     * this form when it has no attribute list.
     */
    @Deprecated
    public FlexrayCommunicationController(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The reflection loader calls this form when it passes an attribute list; dbLoad then reads
     * the cursor's current row and neither advances nor closes it, because the loader's while loop
     * still owns result.
     */
    @Deprecated
    public FlexrayCommunicationController(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * The check compares by identity, so passing the TresosDB the object already has returns
     * without reaching the superclass, while any other instance, or null, is passed on.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Runs the ID-and-type select over SYS_CommunicationController and keeps rows whose
     * discriminator maps to this interface or a subtype. The statement is stored in the accessor
     * under FlexrayCommunicationController_selectIds and built only when the lookup returns null.
     * With attributes null, each new instance is built through the (TresosDB, long) constructor
     * and runs its own dbLoad query.
     */
    public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(TresosDB tresosDB,
            boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayCommunicationController_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("FlexrayCommunicationController_selectIds",
                    accessor.createSelectIds("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
        }
        return dbClassLoadFlexrayCommunicationController(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the instance for one row ID, or null when the ID has no row, the row has another
     * type, or binding the ID fails. The one-row select is created under its name on each call,
     * and its only parameter is the ID.
     */
    public static IFlexrayCommunicationController dbClassLoadFlexrayCommunicationController(TresosDB tresosDB,
            long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayCommunicationController_selectClassById", 
                accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failed bind is queued as FAILED_SELECT instead of thrown, so callers see only the
            // null result.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IFlexrayCommunicationController> loadedClasses = dbClassLoadFlexrayCommunicationController(
                tresosDB, selectClassById, null, recurse);
        // A LinkedHashSet iterates in insertion order, so with one matching row the first element
        // is that row's instance; an empty or null set gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) 
                ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form with no referingIds list.
        return dbClassLoadFlexrayCommunicationController(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Builds one instance per accepted row in query order. SQLException and the TresosDBException
     * from executeQuery are queued as FAILED_SELECT, and the method then returns what it collected
     * so far; TresosDBException is unchecked (modelAddChild throws it without a throws clause), so
     * one raised while creating an instance propagates, as does the IllegalStateException for a
     * reflection failure. When referingIds is given, each accepted row also adds a pair of its
     * last column and its instance.
     */
    public static LinkedHashSet<IFlexrayCommunicationController> dbClassLoadFlexrayCommunicationController(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IFlexrayCommunicationController>> referingIds)
    {
        LinkedHashSet<IFlexrayCommunicationController> classes = new LinkedHashSet<IFlexrayCommunicationController>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock on the accessor covers running the query and walking the cursor, so dbLoad
            // and other code locking the same accessor cannot run statements on it in between.
            synchronized (accessor)
            {
                IFlexrayCommunicationController o;
                ResultSet result = null;
                try 
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result from executeQuery gives an empty set with no error queued.
                if (result == null)
                    return classes;
                // The referring ID is read from the last column: a statement returning five
                // columns gives result.getLong(5) for each row. Without referingIds the metadata
                // is not queried and columns stays -1, unused.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    o = dbClassLoadCreateClassFlexrayCommunicationController(tresosDB, result, attributes);
                    // Null means the row's discriminator maps to no class or to one outside this
                    // interface, or an SQLException was queued while reading it; the row is
                    // skipped.
                    if (o == null)
                        continue;
                    // Since the cache hands out one object per ID, adding the same object twice
                    // leaves the set unchanged, while referingIds still gets a pair for every
                    // accepted row.
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IFlexrayCommunicationController>(
                                new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // References are loaded only after the cursor is closed and the accessor lock
            // released, since each dbLoadReferenced call may run its own queries.
            if (recurse)
            {
                for (IFlexrayCommunicationController o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String, IFlexrayCommunicationController> dbClassLoadIdentifiableFlexrayCommunicationController(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form with no referingIds list.
        return dbClassLoadIdentifiableFlexrayCommunicationController(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader, except that instances are keyed by short name in query order. Two
     * rows with the same short name leave one entry: the later instance replaces the earlier one,
     * the key keeps its first position, and referingIds still receives both pairs. For example
     * rows 7 and 9 both named A give a map of one entry holding the instance of row 9.
     */
    public static LinkedHashMap<String, IFlexrayCommunicationController> dbClassLoadIdentifiableFlexrayCommunicationController(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IFlexrayCommunicationController>> referingIds)
    {
        LinkedHashMap<String, IFlexrayCommunicationController> classes = new LinkedHashMap<String, IFlexrayCommunicationController>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                IFlexrayCommunicationController o;
                ResultSet result = null;
                try 
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    o = dbClassLoadCreateClassFlexrayCommunicationController(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // A null short name is stored under the null key, which LinkedHashMap allows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IFlexrayCommunicationController>(
                                new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse)
            {
                for (IFlexrayCommunicationController o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the cursor's current row into an instance, or returns null to have the row skipped.
     * Every statement handed to the loaders must put the ID in column 1 and the discriminator in
     * column 2.
     */
    private static IFlexrayCommunicationController dbClassLoadCreateClassFlexrayCommunicationController(TresosDB tresosDB, 
            ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The factory maps the discriminator to a class; a null class or one not implementing
            // IFlexrayCommunicationController skips the row, so a select over all controller rows
            // yields only this kind.
            if (type == null || !IFlexrayCommunicationController.class.isAssignableFrom(type))
                return null;
            // The cache key is CommunicationController.class plus ID, so a row already loaded
            // returns the existing object unchanged; this row's column values are not applied to
            // it.
            IFlexrayCommunicationController o = (IFlexrayCommunicationController)
                    accessor.getPersistentEntityCache().getEntity(CommunicationController.class, id);
            if (o == null)
            {
                try
                {
                    Constructor<?> c;
                    // Without an attribute list the (TresosDB, long) constructor queries the row
                    // itself; with one, the four-argument constructor reads the loader's current
                    // row.
                    if (attributes == null)
                    {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IFlexrayCommunicationController) c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IFlexrayCommunicationController) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering right after construction makes later loads of the same ID return
                    // this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " 
                            + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e) 
        {
            // A failure reading the ID or discriminator is queued and the row skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passes no result set, so dbLoad runs its own single-row query.
        return dbLoad(null, null);
    }

    /**
     * Fills the attributes from the row of m_dbId and returns true, or false after a missing row,
     * a wrong discriminator or a queued SQL error. It throws TresosDBException when the ID is
     * negative or no TresosDB is set. A supplied result must be positioned on the row and laid out
     * as ID, discriminator, then the columns named in attributes.
     */
    @Override
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Either argument being null starts a fresh query; a supplied attribute list without a
            // result set is replaced by the fixed list below.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayCommunicationController_selectClassSingleAttributes");
                // This order fixes the select's column layout: attribute i comes from column i +
                // 3, after the ID and the discriminator. The same 39 names, in the same order,
                // appear in the insert and update lists of dbSave and in modelGetAttributeNames.
                String[] attrs = new String[] { "wakeUpByControllerSupported", "category", "shortName", "uuid", 
                        "microPerCycle", "dynamicSegmentEnable", "maxDrift", "externRateCorrection", 
                        "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", 
                        "clusterDriftDamping", "microInitialOffsetB", "singleSlotEnabled", "acceptedStartupRange", 
                        "latestTX", "microtickDuration", "microPerMacroNom", "listenTimeout", "allowHaltDueToClock", 
                        "startUpNode", "syncSlot", "allowPassiveToActive", "maximumDynamicPayloadLength", 
                        "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", 
                        "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", 
                        "offsetCorrectionOut", "rateCorrectionOut", "nmControlBitVectorEnabled", 
                        "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled",  };
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("FlexrayCommunicationController_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_CommunicationController", "ID", "CommunicationController_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for the ID returns false without queuing an error, so a missing row
                    // leaves nothing in the error queue.
                    if (result == null || !result.next())
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try
            {
                String discriminator = result.getString(2);
                // Column 2 must equal DB_DISCRIMINATOR_VALUE, the string the factory gives for
                // this class; a row of another controller type is refused with INVALID_TYPE
                // instead of being read into this object.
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
                // While m_dbLoop is true each setter's dbSave() returns at once, so filling 39
                // attributes does not rewrite the row 39 times with half-loaded values; the
                // finally clause clears it on every exit.
                m_dbLoop = true;
                int idx;
                // Adding 3 skips the ID and discriminator columns: wakeUpByControllerSupported at
                // index 0 is column 3, microPerCycle at index 4 is column 7, and nmUserDataEnabled
                // at index 38 is column 41. A caller-supplied list must therefore name every
                // attribute read here, in the column order of its select.
                idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
                // A column whose metadata reports Types.NULL leaves the attribute invalid rather
                // than set to 0 or false, so the validity bit records the missing value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setWakeUpByControllerSupported(result.getBoolean(idx));
                else
                    setWakeUpByControllerSupportedInvalid();
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                // First attribute declared in this class; from here on each setter also sets its
                // bit in m_validMask, starting with bit 0.
                idx = attributes.indexOf("microPerCycle") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMicroPerCycle(result.getLong(idx));
                else
                    setMicroPerCycleInvalid();
                idx = attributes.indexOf("dynamicSegmentEnable") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setDynamicSegmentEnable(result.getBoolean(idx));
                else
                    setDynamicSegmentEnableInvalid();
                idx = attributes.indexOf("maxDrift") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMaxDrift(result.getLong(idx));
                else
                    setMaxDriftInvalid();
                idx = attributes.indexOf("externRateCorrection") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setExternRateCorrection(result.getLong(idx));
                else
                    setExternRateCorrectionInvalid();
                idx = attributes.indexOf("keySlotUsedForStartUp") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setKeySlotUsedForStartUp(result.getBoolean(idx));
                else
                    setKeySlotUsedForStartUpInvalid();
                idx = attributes.indexOf("delayCompensationB") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setDelayCompensationB(result.getLong(idx));
                else
                    setDelayCompensationBInvalid();
                idx = attributes.indexOf("delayCompensationA") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setDelayCompensationA(result.getLong(idx));
                else
                    setDelayCompensationAInvalid();
                idx = attributes.indexOf("keySlotUsedForSync") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setKeySlotUsedForSync(result.getBoolean(idx));
                else
                    setKeySlotUsedForSyncInvalid();
                idx = attributes.indexOf("clusterDriftDamping") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setClusterDriftDamping(result.getLong(idx));
                else
                    setClusterDriftDampingInvalid();
                idx = attributes.indexOf("microInitialOffsetB") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMicroInitialOffsetB(result.getLong(idx));
                else
                    setMicroInitialOffsetBInvalid();
                idx = attributes.indexOf("singleSlotEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setSingleSlotEnabled(result.getBoolean(idx));
                else
                    setSingleSlotEnabledInvalid();
                idx = attributes.indexOf("acceptedStartupRange") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setAcceptedStartupRange(result.getLong(idx));
                else
                    setAcceptedStartupRangeInvalid();
                idx = attributes.indexOf("latestTX") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setLatestTX(result.getLong(idx));
                else
                    setLatestTXInvalid();
                // The two double attributes, microtickDuration and microPerMacroNom, are read with
                // getDouble; all other numeric attributes here use getLong.
                idx = attributes.indexOf("microtickDuration") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMicrotickDuration(result.getDouble(idx));
                else
                    setMicrotickDurationInvalid();
                idx = attributes.indexOf("microPerMacroNom") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMicroPerMacroNom(result.getDouble(idx));
                else
                    setMicroPerMacroNomInvalid();
                idx = attributes.indexOf("listenTimeout") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setListenTimeout(result.getLong(idx));
                else
                    setListenTimeoutInvalid();
                idx = attributes.indexOf("allowHaltDueToClock") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setAllowHaltDueToClock(result.getBoolean(idx));
                else
                    setAllowHaltDueToClockInvalid();
                idx = attributes.indexOf("startUpNode") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setStartUpNode(result.getBoolean(idx));
                else
                    setStartUpNodeInvalid();
                idx = attributes.indexOf("syncSlot") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setSyncSlot(result.getLong(idx));
                else
                    setSyncSlotInvalid();
                idx = attributes.indexOf("allowPassiveToActive") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setAllowPassiveToActive(result.getLong(idx));
                else
                    setAllowPassiveToActiveInvalid();
                idx = attributes.indexOf("maximumDynamicPayloadLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMaximumDynamicPayloadLength(result.getLong(idx));
                else
                    setMaximumDynamicPayloadLengthInvalid();
                idx = attributes.indexOf("wakeUpPattern") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setWakeUpPattern(result.getLong(idx));
                else
                    setWakeUpPatternInvalid();
                idx = attributes.indexOf("keySlotID") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setKeySlotID(result.getLong(idx));
                else
                    setKeySlotIDInvalid();
                idx = attributes.indexOf("samplesPerMicrotick") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setSamplesPerMicrotick(result.getLong(idx));
                else
                    setSamplesPerMicrotickInvalid();
                idx = attributes.indexOf("externOffsetCorrection") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setExternOffsetCorrection(result.getLong(idx));
                else
                    setExternOffsetCorrectionInvalid();
                idx = attributes.indexOf("microInitialOffsetA") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMicroInitialOffsetA(result.getLong(idx));
                else
                    setMicroInitialOffsetAInvalid();
                idx = attributes.indexOf("decodingCorrection") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setDecodingCorrection(result.getLong(idx));
                else
                    setDecodingCorrectionInvalid();
                idx = attributes.indexOf("macroInitialOffsetA") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMacroInitialOffsetA(result.getLong(idx));
                else
                    setMacroInitialOffsetAInvalid();
                idx = attributes.indexOf("macroInitialOffsetB") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setMacroInitialOffsetB(result.getLong(idx));
                else
                    setMacroInitialOffsetBInvalid();
                idx = attributes.indexOf("offsetCorrectionOut") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setOffsetCorrectionOut(result.getLong(idx));
                else
                    setOffsetCorrectionOutInvalid();
                idx = attributes.indexOf("rateCorrectionOut") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setRateCorrectionOut(result.getLong(idx));
                else
                    setRateCorrectionOutInvalid();
                idx = attributes.indexOf("nmControlBitVectorEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmControlBitVectorEnabled(result.getBoolean(idx));
                else
                    setNmControlBitVectorEnabledInvalid();
                idx = attributes.indexOf("nmNodeDetectionEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmNodeDetectionEnabled(result.getBoolean(idx));
                else
                    setNmNodeDetectionEnabledInvalid();
                idx = attributes.indexOf("nmSourceNodeIdentifierEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmSourceNodeIdentifierEnabled(result.getBoolean(idx));
                else
                    setNmSourceNodeIdentifierEnabledInvalid();
                idx = attributes.indexOf("nmUserDataEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setNmUserDataEnabled(result.getBoolean(idx));
                else
                    setNmUserDataEnabledInvalid();
                // Only a result set opened here is closed; a caller's result set stays open
                // because the loader's loop still calls next() on it.
                if (ownQuery)
                    result.close();
            }
            catch (SQLException e)
            {
                // A failure part way leaves the attributes read so far set and the rest as they
                // were, and returns false.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Reached only after every column was read; an SQLException returns first and leaves
            // m_customAttributes as it was.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Follows only the ECU instance link; the loaders call this for each instance when recurse
        // is true.
        dbLoadEcuInstance(false);
    }

    
    @Override
    public void dbSave() throws TresosDBException
    {
        // Setters call this after each change. A detached object, with no TresosDB or a negative
        // ID, is not written, so building a new object through setters costs no database work
        // until dbSave(TresosDB) inserts it.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Asks for the row and the reference together; on an object without a row this inserts it
        // into tresosDB and adopts that database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
  
    /**
     * refs is a bit set. Bit 1 writes the row, as an insert or an update. Bit 2 writes the ECU
     * instance reference. refs == DB_SAVE_ASSOCIATIONS alone writes only the reference and needs an existing row. For
     * example, refs 3 on a new object inserts the row and then saves the ECU instance reference,
     * while refs 3 on a saved object only updates the row.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Saves triggered while dbLoad fills the fields are dropped; the row already holds those
        // values.
        if (m_dbLoop)
            return;
        // Once the object has a row, only its own TresosDB or null is accepted.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH; refs 0 is refused before anything is
        // written.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // With an explicit database and an existing row, only a reference-only save (refs == DB_SAVE_ASSOCIATIONS)
        // goes on. Rewriting the row goes through dbSave() with no database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // At least one of tresosDB and m_tresosDB must be non-null; a null argument reuses the
        // stored database, a non-null one becomes the stored database.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent is the ECU instance from modelGetParent; it must already belong to the same
        // TresosDB, while a controller without an ECU instance passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, 
                    "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined: this call then neither commits nor rolls back, and the
        // outer owner decides. Without one, it opens its own and commits at the end.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            // refs == DB_SAVE_ASSOCIATIONS writes only the ECU instance reference and leaves the row as it is.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // A reference-only save on an object without a row fails with CODE_STATE instead
                // of inserting it.
                if (m_dbId < 0) 
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            }
            else 
            {
                // No row yet: insert, read the new ID, then save custom attributes and register in
                // the cache, both of which need that ID.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_insertSingleAttributes");
                    try
                    {
                        // Must list the same names in the same order as the binding code below,
                        // which fills the parameters by position.
                        String[] attrs = new String[] { "wakeUpByControllerSupported", "category", "shortName", "uuid", 
                                "microPerCycle", "dynamicSegmentEnable", "maxDrift", "externRateCorrection", 
                                "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", 
                                "clusterDriftDamping", "microInitialOffsetB", "singleSlotEnabled", "acceptedStartupRange", 
                                "latestTX", "microtickDuration", "microPerMacroNom", "listenTimeout", "allowHaltDueToClock", 
                                "startUpNode", "syncSlot", "allowPassiveToActive", "maximumDynamicPayloadLength", 
                                "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", 
                                "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", 
                                "offsetCorrectionOut", "rateCorrectionOut", "nmControlBitVectorEnabled", 
                                "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled",  };
                        // Built only when the accessor has no statement under this name; later
                        // calls reuse it, so every call must bind all 40 parameters.
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_CommunicationController", "CommunicationController_Type", attrs));
                        }
                        // Parameter 1 is the discriminator and parameters 2 to 40 follow the attrs
                        // order: wakeUpByControllerSupported is 2, shortName 4, microPerCycle 6
                        // and nmUserDataEnabled 40.
                        int idx = 1;
                        insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
                        // Invalid attributes are bound as NULL with a type per kind: Types.BOOLEAN
                        // for flags, Types.VARCHAR for strings, Types.INTEGER for long values and
                        // Types.DOUBLE for the two doubles.
                        if (isWakeUpByControllerSupportedValid())
                            insertSingleAttributes.setBoolean(idx++, getWakeUpByControllerSupported());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isCategoryValid())
                            insertSingleAttributes.setString(idx++, getCategory());
                        else
                            insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                        if (isShortNameValid())
                            insertSingleAttributes.setString(idx++, getShortName());
                        else
                            insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                        if (isUuidValid())
                            insertSingleAttributes.setString(idx++, getUuid());
                        else
                            insertSingleAttributes.setNull(idx++, Types.VARCHAR);
                        if (isMicroPerCycleValid())
                            insertSingleAttributes.setLong(idx++, getMicroPerCycle());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isDynamicSegmentEnableValid())
                            insertSingleAttributes.setBoolean(idx++, getDynamicSegmentEnable());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isMaxDriftValid())
                            insertSingleAttributes.setLong(idx++, getMaxDrift());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isExternRateCorrectionValid())
                            insertSingleAttributes.setLong(idx++, getExternRateCorrection());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isKeySlotUsedForStartUpValid())
                            insertSingleAttributes.setBoolean(idx++, getKeySlotUsedForStartUp());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isDelayCompensationBValid())
                            insertSingleAttributes.setLong(idx++, getDelayCompensationB());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isDelayCompensationAValid())
                            insertSingleAttributes.setLong(idx++, getDelayCompensationA());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isKeySlotUsedForSyncValid())
                            insertSingleAttributes.setBoolean(idx++, getKeySlotUsedForSync());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isClusterDriftDampingValid())
                            insertSingleAttributes.setLong(idx++, getClusterDriftDamping());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMicroInitialOffsetBValid())
                            insertSingleAttributes.setLong(idx++, getMicroInitialOffsetB());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isSingleSlotEnabledValid())
                            insertSingleAttributes.setBoolean(idx++, getSingleSlotEnabled());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isAcceptedStartupRangeValid())
                            insertSingleAttributes.setLong(idx++, getAcceptedStartupRange());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isLatestTXValid())
                            insertSingleAttributes.setLong(idx++, getLatestTX());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        // microtickDuration (parameter 19) and microPerMacroNom (parameter 20) are
                        // the only double values in the row.
                        if (isMicrotickDurationValid())
                            insertSingleAttributes.setDouble(idx++, getMicrotickDuration());
                        else
                            insertSingleAttributes.setNull(idx++, Types.DOUBLE);
                        if (isMicroPerMacroNomValid())
                            insertSingleAttributes.setDouble(idx++, getMicroPerMacroNom());
                        else
                            insertSingleAttributes.setNull(idx++, Types.DOUBLE);
                        if (isListenTimeoutValid())
                            insertSingleAttributes.setLong(idx++, getListenTimeout());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isAllowHaltDueToClockValid())
                            insertSingleAttributes.setBoolean(idx++, getAllowHaltDueToClock());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isStartUpNodeValid())
                            insertSingleAttributes.setBoolean(idx++, getStartUpNode());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isSyncSlotValid())
                            insertSingleAttributes.setLong(idx++, getSyncSlot());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isAllowPassiveToActiveValid())
                            insertSingleAttributes.setLong(idx++, getAllowPassiveToActive());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMaximumDynamicPayloadLengthValid())
                            insertSingleAttributes.setLong(idx++, getMaximumDynamicPayloadLength());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isWakeUpPatternValid())
                            insertSingleAttributes.setLong(idx++, getWakeUpPattern());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isKeySlotIDValid())
                            insertSingleAttributes.setLong(idx++, getKeySlotID());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isSamplesPerMicrotickValid())
                            insertSingleAttributes.setLong(idx++, getSamplesPerMicrotick());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isExternOffsetCorrectionValid())
                            insertSingleAttributes.setLong(idx++, getExternOffsetCorrection());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMicroInitialOffsetAValid())
                            insertSingleAttributes.setLong(idx++, getMicroInitialOffsetA());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isDecodingCorrectionValid())
                            insertSingleAttributes.setLong(idx++, getDecodingCorrection());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMacroInitialOffsetAValid())
                            insertSingleAttributes.setLong(idx++, getMacroInitialOffsetA());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMacroInitialOffsetBValid())
                            insertSingleAttributes.setLong(idx++, getMacroInitialOffsetB());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isOffsetCorrectionOutValid())
                            insertSingleAttributes.setLong(idx++, getOffsetCorrectionOut());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isRateCorrectionOutValid())
                            insertSingleAttributes.setLong(idx++, getRateCorrectionOut());
                        else
                            insertSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isNmControlBitVectorEnabledValid())
                            insertSingleAttributes.setBoolean(idx++, getNmControlBitVectorEnabled());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isNmNodeDetectionEnabledValid())
                            insertSingleAttributes.setBoolean(idx++, getNmNodeDetectionEnabled());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isNmSourceNodeIdentifierEnabledValid())
                            insertSingleAttributes.setBoolean(idx++, getNmSourceNodeIdentifierEnabled());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isNmUserDataEnabledValid())
                            insertSingleAttributes.setBoolean(idx++, getNmUserDataEnabled());
                        else
                            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        // Exactly one inserted row is expected; any other count queues
                        // FAILED_UPDATE and returns with m_dbId still negative, and the finally
                        // clause rolls back a transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
                                    + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new row's ID is taken from accessor.queryId() and makes the object
                        // persistent for all later saves.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry follow the insert because both need
                    // the ID just read.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Without the association bit the new row has no ECU instance link in the
                    // database until a later dbSave with refs equal to DB_SAVE_ASSOCIATIONS.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                }
                else
                {
                    // Existing row: one UPDATE rewrites the discriminator and all 39 attribute
                    // columns; custom attributes and the ECU instance link are not written on this
                    // path.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_updateSingleAttributes");
                    try
                    {
                        // Same names and order as the insert list, since the binding below is
                        // positional as well.
                        String[] attrs = new String[] { "wakeUpByControllerSupported", "category", "shortName", "uuid", 
                                "microPerCycle", "dynamicSegmentEnable", "maxDrift", "externRateCorrection", 
                                "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", 
                                "clusterDriftDamping", "microInitialOffsetB", "singleSlotEnabled", "acceptedStartupRange", 
                                "latestTX", "microtickDuration", "microPerMacroNom", "listenTimeout", "allowHaltDueToClock", 
                                "startUpNode", "syncSlot", "allowPassiveToActive", "maximumDynamicPayloadLength", 
                                "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", 
                                "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", 
                                "offsetCorrectionOut", "rateCorrectionOut", "nmControlBitVectorEnabled", 
                                "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled",  };
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_CommunicationController", "ID",
                                            "CommunicationController_Type", attrs));
                        }
                        // Parameters 1 to 40 match the insert layout above.
                        int idx = 1;
                        updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
                        if (isWakeUpByControllerSupportedValid())
                            updateSingleAttributes.setBoolean(idx++, getWakeUpByControllerSupported());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isCategoryValid())
                            updateSingleAttributes.setString(idx++, getCategory());
                        else
                            updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                        if (isShortNameValid())
                            updateSingleAttributes.setString(idx++, getShortName());
                        else
                            updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                        if (isUuidValid())
                            updateSingleAttributes.setString(idx++, getUuid());
                        else
                            updateSingleAttributes.setNull(idx++, Types.VARCHAR);
                        if (isMicroPerCycleValid())
                            updateSingleAttributes.setLong(idx++, getMicroPerCycle());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isDynamicSegmentEnableValid())
                            updateSingleAttributes.setBoolean(idx++, getDynamicSegmentEnable());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isMaxDriftValid())
                            updateSingleAttributes.setLong(idx++, getMaxDrift());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isExternRateCorrectionValid())
                            updateSingleAttributes.setLong(idx++, getExternRateCorrection());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isKeySlotUsedForStartUpValid())
                            updateSingleAttributes.setBoolean(idx++, getKeySlotUsedForStartUp());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isDelayCompensationBValid())
                            updateSingleAttributes.setLong(idx++, getDelayCompensationB());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isDelayCompensationAValid())
                            updateSingleAttributes.setLong(idx++, getDelayCompensationA());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isKeySlotUsedForSyncValid())
                            updateSingleAttributes.setBoolean(idx++, getKeySlotUsedForSync());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isClusterDriftDampingValid())
                            updateSingleAttributes.setLong(idx++, getClusterDriftDamping());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMicroInitialOffsetBValid())
                            updateSingleAttributes.setLong(idx++, getMicroInitialOffsetB());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isSingleSlotEnabledValid())
                            updateSingleAttributes.setBoolean(idx++, getSingleSlotEnabled());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isAcceptedStartupRangeValid())
                            updateSingleAttributes.setLong(idx++, getAcceptedStartupRange());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isLatestTXValid())
                            updateSingleAttributes.setLong(idx++, getLatestTX());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMicrotickDurationValid())
                            updateSingleAttributes.setDouble(idx++, getMicrotickDuration());
                        else
                            updateSingleAttributes.setNull(idx++, Types.DOUBLE);
                        if (isMicroPerMacroNomValid())
                            updateSingleAttributes.setDouble(idx++, getMicroPerMacroNom());
                        else
                            updateSingleAttributes.setNull(idx++, Types.DOUBLE);
                        if (isListenTimeoutValid())
                            updateSingleAttributes.setLong(idx++, getListenTimeout());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isAllowHaltDueToClockValid())
                            updateSingleAttributes.setBoolean(idx++, getAllowHaltDueToClock());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isStartUpNodeValid())
                            updateSingleAttributes.setBoolean(idx++, getStartUpNode());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isSyncSlotValid())
                            updateSingleAttributes.setLong(idx++, getSyncSlot());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isAllowPassiveToActiveValid())
                            updateSingleAttributes.setLong(idx++, getAllowPassiveToActive());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMaximumDynamicPayloadLengthValid())
                            updateSingleAttributes.setLong(idx++, getMaximumDynamicPayloadLength());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isWakeUpPatternValid())
                            updateSingleAttributes.setLong(idx++, getWakeUpPattern());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isKeySlotIDValid())
                            updateSingleAttributes.setLong(idx++, getKeySlotID());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isSamplesPerMicrotickValid())
                            updateSingleAttributes.setLong(idx++, getSamplesPerMicrotick());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isExternOffsetCorrectionValid())
                            updateSingleAttributes.setLong(idx++, getExternOffsetCorrection());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMicroInitialOffsetAValid())
                            updateSingleAttributes.setLong(idx++, getMicroInitialOffsetA());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isDecodingCorrectionValid())
                            updateSingleAttributes.setLong(idx++, getDecodingCorrection());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMacroInitialOffsetAValid())
                            updateSingleAttributes.setLong(idx++, getMacroInitialOffsetA());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isMacroInitialOffsetBValid())
                            updateSingleAttributes.setLong(idx++, getMacroInitialOffsetB());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isOffsetCorrectionOutValid())
                            updateSingleAttributes.setLong(idx++, getOffsetCorrectionOut());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isRateCorrectionOutValid())
                            updateSingleAttributes.setLong(idx++, getRateCorrectionOut());
                        else
                            updateSingleAttributes.setNull(idx++, Types.INTEGER);
                        if (isNmControlBitVectorEnabledValid())
                            updateSingleAttributes.setBoolean(idx++, getNmControlBitVectorEnabled());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isNmNodeDetectionEnabledValid())
                            updateSingleAttributes.setBoolean(idx++, getNmNodeDetectionEnabled());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isNmSourceNodeIdentifierEnabledValid())
                            updateSingleAttributes.setBoolean(idx++, getNmSourceNodeIdentifierEnabled());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        if (isNmUserDataEnabledValid())
                            updateSingleAttributes.setBoolean(idx++, getNmUserDataEnabled());
                        else
                            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
                        // Parameter 41 is the row ID for the UPDATE's WHERE clause.
                        updateSingleAttributes.setLong(idx++, m_dbId);
                        // A count other than 1, such as 0 when the row was deleted elsewhere,
                        // queues FAILED_UPDATE and returns before the commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
                                    + m_dbId + " of SYS_CommunicationController"));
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
            // Only a transaction begun by this call is committed here.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQL errors are queued, not thrown, so a caller sees them only in the TresosDB's
            // error queue.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Still open here means this call's own transaction was not committed, because of an
            // early return or an exception, and everything written since its start is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    
    /**
     * Removes the ECU instance links, the custom attributes and the row, then detaches the object;
     * an object that is not persistent returns at once.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
            return;
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Without an outer transaction, custom attributes are deleted before this method opens its
        // own, so a rollback of that transaction does not cover them.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            try
            {
                // Cached in the accessor by name and built only on first use.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationController_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayCommunicationController_removeSingleAttributes", 
                            accessor.deleteRowById("SYS_CommunicationController", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so an ID without a row is deleted without
                // any error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, and the method still commits and detaches below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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
        // Runs after any queued failure as well: the object leaves the cache, and m_dbId -1 makes
        // a later dbSave(TresosDB) take the insert branch.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared TresosDBFactory instance, whatever database the object belongs to.
        return TresosDBFactory.getInstance();
    }

    /*
     * attributes
     */

    @Override
    public synchronized void setMicroPerCycle(long microPerCycle) throws TresosDBException 
    {
        // Runs under this object's lock, like every accessor below, and that includes the row
        // write done by dbSave(). Bit 0 (0x1) marks microPerCycle valid; the value is insert
        // parameter 6 and row column 7.
        m_microPerCycle = microPerCycle;
        m_validMask |= 0x1;
        dbSave();
    }

    /**
     * Returns the field even while invalid: 0 for a never-set value, or the last value after
     * setMicroPerCycleInvalid.
     */
    @Override
    public synchronized long getMicroPerCycle() 
    {
        return m_microPerCycle;
    }

    /**
     * A fresh object answers false until the setter runs or dbLoad finds a non-NULL column 7.
     */
    @Override
    public synchronized boolean isMicroPerCycleValid() 
    {
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * Every attribute of this class reports itself optional, whatever its validity.
     */
    @Override
    public synchronized boolean isMicroPerCycleOptional() 
    {
        return true;
    }

    /**
     * ~0x1 is the int 0xFFFFFFFE, which widens with sign extension to a long with only bit 0
     * clear, so the other 34 bits stay as they were. The field keeps its value, but the dbSave()
     * that follows binds NULL for it.
     */
    @Override
    public synchronized void setMicroPerCycleInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x1;
        dbSave();
    }


	/**
	 * Bit 1 (0x2) marks dynamicSegmentEnable valid; it is insert parameter 7 and is read from
	 * column 8.
	 */
	@Override
	public synchronized void setDynamicSegmentEnable(boolean dynamicSegmentEnable) throws TresosDBException 
	{
	    m_dynamicSegmentEnable = dynamicSegmentEnable;
        m_validMask |= 0x2;
        dbSave();
	}
	
    @Override
    public synchronized boolean getDynamicSegmentEnable() 
    {
        return m_dynamicSegmentEnable;
    }

    @Override
    public synchronized boolean isDynamicSegmentEnableValid() 
    {
        return (m_validMask & 0x2) == 0x2;
    }

    @Override
    public synchronized boolean isDynamicSegmentEnableOptional() 
    {
        return true;
    }

    /**
     * Afterwards getDynamicSegmentEnable still returns the old flag, but
     * modelGetAttribute("dynamicSegmentEnable") returns an empty list and a persistent row gets
     * NULL.
     */
    @Override
    public synchronized void setDynamicSegmentEnableInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x2;
        dbSave();
    }
    
    
    /**
     * Bit 2 (0x4); the value is written as parameter 8 and read back from column 9. Setting the
     * same value again still triggers a full row update when persistent.
     */
    @Override
    public synchronized void setMaxDrift(long maxDrift) throws TresosDBException 
    {
        m_maxDrift = maxDrift;
        m_validMask |= 0x4;
        dbSave();
    }

    @Override
    public synchronized long getMaxDrift() 
    {
        return m_maxDrift;
    }

    @Override
    public synchronized boolean isMaxDriftValid() 
    {
        return (m_validMask & 0x4) == 0x4;
    }

    @Override
    public synchronized boolean isMaxDriftOptional() 
    {
        return true;
    }

    /**
     * Clearing bit 2 also drops maxDrift from modelGetAttributes, so the values after it in that
     * list move up one position.
     */
    @Override
    public synchronized void setMaxDriftInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x4;
        dbSave();
    }

    
    /**
     * Bit 3 (0x8); parameter 9 on insert and update, column 10 on load.
     */
    @Override
    public synchronized void setExternRateCorrection(long externRateCorrection) throws TresosDBException 
    {
        m_externRateCorrection = externRateCorrection;
        m_validMask |= 0x8;
        dbSave();
    }

    @Override
    public synchronized long getExternRateCorrection() 
    {
        return m_externRateCorrection;
    }

    @Override
    public synchronized boolean isExternRateCorrectionValid() 
    {
        return (m_validMask & 0x8) == 0x8;
    }

    @Override
    public synchronized boolean isExternRateCorrectionOptional() 
    {
        return true;
    }

    /**
     * Only bit 3 is cleared; m_externRateCorrection keeps its number for getExternRateCorrection.
     */
    @Override
    public synchronized void setExternRateCorrectionInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x8;
        dbSave();
    }

    
    /**
     * Bit 4 (0x10); parameter 10, column 11. A null Boolean passed through modelAddAttribute fails
     * on unboxing before this runs.
     */
    @Override
    public synchronized void setKeySlotUsedForStartUp(boolean keySlotUsedForStartUp) throws TresosDBException 
    {
        m_keySlotUsedForStartUp = keySlotUsedForStartUp;
        m_validMask |= 0x10;
        dbSave();
    }
    
	@Override
    public synchronized boolean getKeySlotUsedForStartUp() 
	{
        return m_keySlotUsedForStartUp;
    }
    
    @Override
    public synchronized boolean isKeySlotUsedForStartUpValid() 
    {
        return (m_validMask & 0x10) == 0x10;
    }

    @Override
    public synchronized boolean isKeySlotUsedForStartUpOptional() 
    {
        return true;
    }

    /**
     * Bit 4 cleared; the row gets a NULL of type BOOLEAN at parameter 10.
     */
    @Override
    public synchronized void setKeySlotUsedForStartUpInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x10;
        dbSave();
    }
    
    /**
     * Bit 5 (0x20); parameter 11, column 12. Every attribute list puts delayCompensationB before
     * delayCompensationA, so B precedes A in the row layout.
     */
    @Override
    public synchronized void setDelayCompensationB(long delayCompensationB) throws TresosDBException 
    {
        m_delayCompensationB = delayCompensationB;
        m_validMask |= 0x20;
        dbSave();
    }

    @Override
    public synchronized long getDelayCompensationB() 
    {
        return m_delayCompensationB;
    }

    @Override
    public synchronized boolean isDelayCompensationBValid() 
    {
        return (m_validMask & 0x20) == 0x20;
    }

    @Override
    public synchronized boolean isDelayCompensationBOptional() 
    {
        return true;
    }

    /**
     * Clears bit 5; the stored number stays readable through getDelayCompensationB.
     */
    @Override
    public synchronized void setDelayCompensationBInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x20;
        dbSave();
    }
    
    
    
    /**
     * Bit 6 (0x40); parameter 12, column 13.
     */
    @Override
    public synchronized void setDelayCompensationA(long delayCompensationA) throws TresosDBException 
    {
        m_delayCompensationA = delayCompensationA;
        m_validMask |= 0x40;
        dbSave();
    }

    @Override
    public synchronized long getDelayCompensationA() 
    {
        return m_delayCompensationA;
    }

    @Override
    public synchronized boolean isDelayCompensationAValid() 
    {
        return (m_validMask & 0x40) == 0x40;
    }

    @Override
    public synchronized boolean isDelayCompensationAOptional() 
    {
        return true;
    }

    /**
     * Clears bit 6, and a persistent row gets NULL at parameter 12.
     */
    @Override
    public synchronized void setDelayCompensationAInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x40;
        dbSave();
    }
    
    
    
    /**
     * Bit 7 (0x80); parameter 13, column 14.
     */
    @Override
    public synchronized void setKeySlotUsedForSync(boolean keySlotUsedForSync) throws TresosDBException 
    {
        m_keySlotUsedForSync = keySlotUsedForSync;
        m_validMask |= 0x80;
        dbSave();
    }

    @Override
    public synchronized boolean getKeySlotUsedForSync() 
    {
        return m_keySlotUsedForSync;
    }

    @Override
    public synchronized boolean isKeySlotUsedForSyncValid() 
    {
        return (m_validMask & 0x80) == 0x80;
    }

    @Override
    public synchronized boolean isKeySlotUsedForSyncOptional() 
    {
        return true;
    }

    /**
     * Clears bit 7; getKeySlotUsedForSync keeps returning the last flag.
     */
    @Override
    public synchronized void setKeySlotUsedForSyncInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x80;
        dbSave();
    }
    
    
    
    /**
     * Bit 8 (0x100); parameter 14, column 15.
     */
    @Override
    public synchronized void setClusterDriftDamping(long clusterDriftDamping) throws TresosDBException 
    {
        m_clusterDriftDamping = clusterDriftDamping;
        m_validMask |= 0x100;
        dbSave();
    }

    @Override
    public synchronized long getClusterDriftDamping() 
    {
        return m_clusterDriftDamping;
    }

    @Override
    public synchronized boolean isClusterDriftDampingValid() 
    {
        return (m_validMask & 0x100) == 0x100;
    }

    @Override
    public synchronized boolean isClusterDriftDampingOptional() 
    {
        return true;
    }

    /**
     * Clears bit 8 only; on a detached object this is recorded in memory, and the later insert
     * binds NULL for it.
     */
    @Override
    public synchronized void setClusterDriftDampingInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x100;
        dbSave();
    }
    
    
    
    /**
     * Bit 9 (0x200); parameter 15, column 16. As with delay compensation, the B value comes first;
     * microInitialOffsetA sits much later, at bit 25.
     */
    @Override
    public synchronized void setMicroInitialOffsetB(long microInitialOffsetB) throws TresosDBException 
    {
        m_microInitialOffsetB = microInitialOffsetB;
        m_validMask |= 0x200;
        dbSave();
    }

    @Override
    public synchronized long getMicroInitialOffsetB() 
    {
        return m_microInitialOffsetB;
    }

    @Override
    public synchronized boolean isMicroInitialOffsetBValid() 
    {
        return (m_validMask & 0x200) == 0x200;
    }

    @Override
    public synchronized boolean isMicroInitialOffsetBOptional() 
    {
        return true;
    }

    /**
     * Clears bit 9; parameter 15 is then bound as NULL of type INTEGER.
     */
    @Override
    public synchronized void setMicroInitialOffsetBInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x200;
        dbSave();
    }
    
    
    
    /**
     * Bit 10 (0x400); parameter 16, column 17.
     */
    @Override
    public synchronized void setSingleSlotEnabled(boolean singleSlotEnabled) throws TresosDBException 
    {
        m_singleSlotEnabled = singleSlotEnabled;
        m_validMask |= 0x400;
        dbSave();
    }

    @Override
    public synchronized boolean getSingleSlotEnabled() 
    {
        return m_singleSlotEnabled;
    }

    @Override
    public synchronized boolean isSingleSlotEnabledValid() 
    {
        return (m_validMask & 0x400) == 0x400;
    }

    @Override
    public synchronized boolean isSingleSlotEnabledOptional() 
    {
        return true;
    }

    /**
     * Clears bit 10; getSingleSlotEnabled still answers the old flag.
     */
    @Override
    public synchronized void setSingleSlotEnabledInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x400;
        dbSave();
    }
    
    
    
    /**
     * Bit 11 (0x800); parameter 17, column 18.
     */
    @Override
    public synchronized void setAcceptedStartupRange(long acceptedStartupRange) throws TresosDBException 
    {
        m_acceptedStartupRange = acceptedStartupRange;
        m_validMask |= 0x800;
        dbSave();
    }

    @Override
    public synchronized long getAcceptedStartupRange() 
    {
        return m_acceptedStartupRange;
    }

    @Override
    public synchronized boolean isAcceptedStartupRangeValid() 
    {
        return (m_validMask & 0x800) == 0x800;
    }

    @Override
    public synchronized boolean isAcceptedStartupRangeOptional() 
    {
        return true;
    }

    /**
     * Clears bit 11; the column gets NULL of type INTEGER.
     */
    @Override
    public synchronized void setAcceptedStartupRangeInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x800;
        dbSave();
    }
    
    
    
    /**
     * Bit 12 (0x1000); parameter 18, column 19.
     */
    @Override
    public synchronized void setLatestTX(long latestTX) throws TresosDBException 
    {
        m_latestTX = latestTX;
        m_validMask |= 0x1000;
        dbSave();
    }

    @Override
    public synchronized long getLatestTX() 
    {
        return m_latestTX;
    }

    @Override
    public synchronized boolean isLatestTXValid() 
    {
        return (m_validMask & 0x1000) == 0x1000;
    }

    @Override
    public synchronized boolean isLatestTXOptional() 
    {
        return true;
    }

    /**
     * Clears bit 12 and leaves m_latestTX untouched.
     */
    @Override
    public synchronized void setLatestTXInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x1000;
        dbSave();
    }

    
    
    /**
     * Bit 13 (0x2000); a double, bound with setDouble as parameter 19 and read with getDouble from
     * column 20.
     */
    @Override
    public synchronized void setMicrotickDuration(double microtickDuration) throws TresosDBException 
    {
        m_microtickDuration = microtickDuration;
        m_validMask |= 0x2000;
        dbSave();
    }

    /**
     * Returns 0.0 when never set.
     */
    @Override
    public synchronized double getMicrotickDuration() 
    {
        return m_microtickDuration;
    }

    @Override
    public synchronized boolean isMicrotickDurationValid() 
    {
        return (m_validMask & 0x2000) == 0x2000;
    }

    @Override
    public synchronized boolean isMicrotickDurationOptional() 
    {
        return true;
    }

    /**
     * Clears bit 13; NULL is bound with Types.DOUBLE.
     */
    @Override
    public synchronized void setMicrotickDurationInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x2000;
        dbSave();
    }
  

    
    /**
     * Bit 14 (0x4000); the second double, parameter 20, column 21. modelAddAttribute needs a
     * Double here: an Integer or Long value throws ClassCastException.
     */
    @Override
    public synchronized void setMicroPerMacroNom(double microPerMacroNom) throws TresosDBException 
    {
        m_microPerMacroNom = microPerMacroNom;
        m_validMask |= 0x4000;
        dbSave();
    }

    @Override
    public synchronized double getMicroPerMacroNom() 
    {
        return m_microPerMacroNom;
    }

    @Override
    public synchronized boolean isMicroPerMacroNomValid() 
    {
        return (m_validMask & 0x4000) == 0x4000;
    }

    @Override
    public synchronized boolean isMicroPerMacroNomOptional() 
    {
        return true;
    }

    /**
     * Clears bit 14; getMicroPerMacroNom keeps the last double.
     */
    @Override
    public synchronized void setMicroPerMacroNomInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x4000;
        dbSave();
    }
    
    
    
    /**
     * Bit 15 (0x8000); parameter 21, column 22.
     */
    @Override
    public synchronized void setListenTimeout(long listenTimeout) throws TresosDBException 
    {
        m_listenTimeout = listenTimeout;
        m_validMask |= 0x8000;
        dbSave();
    }

    @Override
    public synchronized long getListenTimeout() 
    {
        return m_listenTimeout;
    }

    @Override
    public synchronized boolean isListenTimeoutValid() 
    {
        return (m_validMask & 0x8000) == 0x8000;
    }

    @Override
    public synchronized boolean isListenTimeoutOptional() 
    {
        return true;
    }

    /**
     * Clears bit 15, the last bit of the low 16.
     */
    @Override
    public synchronized void setListenTimeoutInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x8000;
        dbSave();
    }
    
    
    
    /**
     * Bit 16 (0x10000); parameter 22, column 23.
     */
    @Override
    public synchronized void setAllowHaltDueToClock(boolean allowHaltDueToClock) throws TresosDBException 
    {
        m_allowHaltDueToClock = allowHaltDueToClock;
        m_validMask |= 0x10000;
        dbSave();
    }

    @Override
    public synchronized boolean getAllowHaltDueToClock() 
    {
        return m_allowHaltDueToClock;
    }

    @Override
    public synchronized boolean isAllowHaltDueToClockValid() 
    {
        return (m_validMask & 0x10000) == 0x10000;
    }

    @Override
    public synchronized boolean isAllowHaltDueToClockOptional() 
    {
        return true;
    }

    /**
     * Clears bit 16; the flag value itself stays in the field.
     */
    @Override
    public synchronized void setAllowHaltDueToClockInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x10000;
        dbSave();
    }

    
    
    /**
     * Bit 17 (0x20000); parameter 23, column 24.
     */
    @Override
    public synchronized void setStartUpNode(boolean startUpNode) throws TresosDBException 
    {
        m_startUpNode = startUpNode;
        m_validMask |= 0x20000;
        dbSave();
    }

    @Override
    public synchronized boolean getStartUpNode() 
    {
        return m_startUpNode;
    }

    @Override
    public synchronized boolean isStartUpNodeValid() 
    {
        return (m_validMask & 0x20000) == 0x20000;
    }

    @Override
    public synchronized boolean isStartUpNodeOptional() 
    {
        return true;
    }

    /**
     * Clears bit 17; modelGetAttributes no longer includes startUpNode.
     */
    @Override
    public synchronized void setStartUpNodeInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x20000;
        dbSave();
    }
    
    
    
    /**
     * Bit 18 (0x40000); parameter 24, column 25.
     */
    @Override
    public synchronized void setSyncSlot(long syncSlot) throws TresosDBException 
    {
        m_syncSlot = syncSlot;
        m_validMask |= 0x40000;
        dbSave();
    }

    @Override
    public synchronized long getSyncSlot() 
    {
        return m_syncSlot;
    }

    @Override
    public synchronized boolean isSyncSlotValid() 
    {
        return (m_validMask & 0x40000) == 0x40000;
    }

    @Override
    public synchronized boolean isSyncSlotOptional() 
    {
        return true;
    }

    /**
     * modelRemoveAttribute("syncSlot", anything) ends here regardless of the value it is given.
     */
    @Override
    public synchronized void setSyncSlotInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x40000;
        dbSave();
    }
        
    
    
    /**
     * Bit 19 (0x80000); held as a long, not a flag: parameter 25, column 26, NULL type INTEGER.
     */
    @Override
    public synchronized void setAllowPassiveToActive(long allowPassiveToActive) throws TresosDBException 
    {
        m_allowPassiveToActive = allowPassiveToActive;
        m_validMask |= 0x80000;
        dbSave();
    }

    @Override
    public synchronized long getAllowPassiveToActive() 
    {
        return m_allowPassiveToActive;
    }

    @Override
    public synchronized boolean isAllowPassiveToActiveValid() 
    {
        return (m_validMask & 0x80000) == 0x80000;
    }

    @Override
    public synchronized boolean isAllowPassiveToActiveOptional() 
    {
        return true;
    }

    /**
     * Clears bit 19; getAllowPassiveToActive keeps its number.
     */
    @Override
    public synchronized void setAllowPassiveToActiveInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x80000;
        dbSave();
    }
    
    
    
    /**
     * Bit 20 (0x100000); parameter 26, column 27.
     */
    @Override
    public synchronized void setMaximumDynamicPayloadLength(long maximumDynamicPayloadLength) throws TresosDBException 
    {
        m_maximumDynamicPayloadLength = maximumDynamicPayloadLength;
        m_validMask |= 0x100000;
        dbSave();
    }

    @Override
    public synchronized long getMaximumDynamicPayloadLength() 
    {
        return m_maximumDynamicPayloadLength;
    }

    @Override
    public synchronized boolean isMaximumDynamicPayloadLengthValid() 
    {
        return (m_validMask & 0x100000) == 0x100000;
    }

    @Override
    public synchronized boolean isMaximumDynamicPayloadLengthOptional() 
    {
        return true;
    }

    /**
     * Clears bit 20 and rewrites the row with NULL at parameter 26 when persistent.
     */
    @Override
    public synchronized void setMaximumDynamicPayloadLengthInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x100000;
        dbSave();
    }
    
    
    
    /**
     * Bit 21 (0x200000); parameter 27, column 28.
     */
    @Override
    public synchronized void setWakeUpPattern(long wakeUpPattern) throws TresosDBException 
    {
        m_wakeUpPattern = wakeUpPattern;
        m_validMask |= 0x200000;
        dbSave();
    }

    @Override
    public synchronized long getWakeUpPattern() 
    {
        return m_wakeUpPattern;
    }

    @Override
    public synchronized boolean isWakeUpPatternValid() 
    {
        return (m_validMask & 0x200000) == 0x200000;
    }

    @Override
    public synchronized boolean isWakeUpPatternOptional() 
    {
        return true;
    }

    /**
     * Clears bit 21 only.
     */
    @Override
    public synchronized void setWakeUpPatternInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x200000;
        dbSave();
    }
     
    
    
    /**
     * Bit 22 (0x400000); parameter 28, column 29.
     */
    @Override
    public synchronized void setKeySlotID(long keySlotID) throws TresosDBException 
    {
        m_keySlotID = keySlotID;
        m_validMask |= 0x400000;
        dbSave();
    }

    @Override
    public synchronized long getKeySlotID() 
    {
        return m_keySlotID;
    }

    @Override
    public synchronized boolean isKeySlotIDValid() 
    {
        return (m_validMask & 0x400000) == 0x400000;
    }

    @Override
    public synchronized boolean isKeySlotIDOptional() 
    {
        return true;
    }

    /**
     * Clears bit 22; m_keySlotID keeps its value.
     */
    @Override
    public synchronized void setKeySlotIDInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x400000;
        dbSave();
    }
    
    
    
    /**
     * Bit 23 (0x800000); parameter 29, column 30.
     */
    @Override
    public synchronized void setSamplesPerMicrotick(long samplesPerMicrotick) throws TresosDBException 
    {
        m_samplesPerMicrotick = samplesPerMicrotick;
        m_validMask |= 0x800000;
        dbSave();
    }

    @Override
    public synchronized long getSamplesPerMicrotick() 
    {
        return m_samplesPerMicrotick;
    }

    @Override
    public synchronized boolean isSamplesPerMicrotickValid() 
    {
        return (m_validMask & 0x800000) == 0x800000;
    }

    @Override
    public synchronized boolean isSamplesPerMicrotickOptional() 
    {
        return true;
    }

    /**
     * Clears bit 23.
     */
    @Override
    public synchronized void setSamplesPerMicrotickInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x800000;
        dbSave();
    }
    
    
    
    /**
     * Bit 24 (0x1000000); parameter 30, column 31.
     */
    @Override
    public synchronized void setExternOffsetCorrection(long externOffsetCorrection) throws TresosDBException 
    {
        m_externOffsetCorrection = externOffsetCorrection;
        m_validMask |= 0x1000000;
        dbSave();
    }

    @Override
    public synchronized long getExternOffsetCorrection() 
    {
        return m_externOffsetCorrection;
    }

    @Override
    public synchronized boolean isExternOffsetCorrectionValid() 
    {
        return (m_validMask & 0x1000000) == 0x1000000;
    }

    @Override
    public synchronized boolean isExternOffsetCorrectionOptional() 
    {
        return true;
    }

    /**
     * Clears bit 24; the column gets NULL of type INTEGER.
     */
    @Override
    public synchronized void setExternOffsetCorrectionInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x1000000;
        dbSave();
    }
    
    
    /**
     * Bit 25 (0x2000000); parameter 31, column 32, well after its B counterpart at bit 9.
     */
    @Override
    public synchronized void setMicroInitialOffsetA(long microInitialOffsetA) throws TresosDBException 
    {
        m_microInitialOffsetA = microInitialOffsetA;
        m_validMask |= 0x2000000;
        dbSave();
    }

    @Override
    public synchronized long getMicroInitialOffsetA() 
    {
        return m_microInitialOffsetA;
    }

    @Override
    public synchronized boolean isMicroInitialOffsetAValid() 
    {
        return (m_validMask & 0x2000000) == 0x2000000;
    }

    @Override
    public synchronized boolean isMicroInitialOffsetAOptional() 
    {
        return true;
    }

    /**
     * Clears bit 25; getMicroInitialOffsetA keeps the last number.
     */
    @Override
    public synchronized void setMicroInitialOffsetAInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x2000000;
        dbSave();
    }
        
    
    
    /**
     * Bit 26 (0x4000000); parameter 32, column 33.
     */
    @Override
    public synchronized void setDecodingCorrection(long decodingCorrection) throws TresosDBException 
    {
        m_decodingCorrection = decodingCorrection;
        m_validMask |= 0x4000000;
        dbSave();
    }

    @Override
    public synchronized long getDecodingCorrection() 
    {
        return m_decodingCorrection;
    }

    @Override
    public synchronized boolean isDecodingCorrectionValid() 
    {
        return (m_validMask & 0x4000000) == 0x4000000;
    }

    @Override
    public synchronized boolean isDecodingCorrectionOptional() 
    {
        return true;
    }

    /**
     * Clears bit 26.
     */
    @Override
    public synchronized void setDecodingCorrectionInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x4000000;
        dbSave();
    }
    
    
    
    /**
     * Bit 27 (0x8000000); parameter 33, column 34.
     */
    @Override
    public synchronized void setMacroInitialOffsetA(long macroInitialOffsetA) throws TresosDBException 
    {
        m_macroInitialOffsetA = macroInitialOffsetA;
        m_validMask |= 0x8000000;
        dbSave();
    }

    @Override
    public synchronized long getMacroInitialOffsetA() 
    {
        return m_macroInitialOffsetA;
    }

    @Override
    public synchronized boolean isMacroInitialOffsetAValid() 
    {
        return (m_validMask & 0x8000000) == 0x8000000;
    }

    @Override
    public synchronized boolean isMacroInitialOffsetAOptional() 
    {
        return true;
    }

    /**
     * Clears bit 27 and leaves macroInitialOffsetB at bit 28 as it was.
     */
    @Override
    public synchronized void setMacroInitialOffsetAInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x8000000;
        dbSave();
    }
    
    
    
    /**
     * Bit 28 (0x10000000); parameter 34, column 35; unlike the micro offset and delay pairs, A
     * comes before B here.
     */
    @Override
    public synchronized void setMacroInitialOffsetB(long macroInitialOffsetB) throws TresosDBException 
    {
        m_macroInitialOffsetB = macroInitialOffsetB;
        m_validMask |= 0x10000000;
        dbSave();
    }

    @Override
    public synchronized long getMacroInitialOffsetB() 
    {
        return m_macroInitialOffsetB;
    }

    @Override
    public synchronized boolean isMacroInitialOffsetBValid() 
    {
        return (m_validMask & 0x10000000) == 0x10000000;
    }

    @Override
    public synchronized boolean isMacroInitialOffsetBOptional() 
    {
        return true;
    }

    /**
     * Clears bit 28.
     */
    @Override
    public synchronized void setMacroInitialOffsetBInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x10000000;
        dbSave();
    }
    
    
    
    /**
     * Bit 29 (0x20000000); parameter 35, column 36.
     */
    @Override
    public synchronized void setOffsetCorrectionOut(long offsetCorrectionOut) throws TresosDBException 
    {
        m_offsetCorrectionOut = offsetCorrectionOut;
        m_validMask |= 0x20000000;
        dbSave();
    }

    @Override
    public synchronized long getOffsetCorrectionOut() 
    {
        return m_offsetCorrectionOut;
    }

    @Override
    public synchronized boolean isOffsetCorrectionOutValid() 
    {
        return (m_validMask & 0x20000000) == 0x20000000;
    }

    @Override
    public synchronized boolean isOffsetCorrectionOutOptional() 
    {
        return true;
    }

    /**
     * Clears bit 29; offsetCorrectionOut then drops out of modelGetAttributes.
     */
    @Override
    public synchronized void setOffsetCorrectionOutInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x20000000;
        dbSave();
    }
    
    
    
    /**
     * Bit 30 (0x40000000), the highest bit a positive int literal can carry, so widening it to
     * long for |= changes nothing; parameter 36, column 37.
     */
    @Override
    public synchronized void setRateCorrectionOut(long rateCorrectionOut) throws TresosDBException 
    {
        m_rateCorrectionOut = rateCorrectionOut;
        m_validMask |= 0x40000000;
        dbSave();
    }

    @Override
    public synchronized long getRateCorrectionOut() 
    {
        return m_rateCorrectionOut;
    }

    @Override
    public synchronized boolean isRateCorrectionOutValid() 
    {
        return (m_validMask & 0x40000000) == 0x40000000;
    }

    @Override
    public synchronized boolean isRateCorrectionOutOptional() 
    {
        return true;
    }

    /**
     * ~0x40000000 is the negative int 0xBFFFFFFF, which widens to 0xFFFFFFFFBFFFFFFF, so &= clears
     * bit 30 and keeps bits 31 to 34 of the attributes after it.
     */
    @Override
    public synchronized void setRateCorrectionOutInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x40000000;
        dbSave();
    }
    
    
    
    /**
     * From bit 31 on the masks need the L suffix: the int literal 0x80000000 is negative and would
     * widen to 0xFFFFFFFF80000000, so |= would also set bits 32 to 34 and mark the next three
     * attributes valid. Parameter 37, column 38.
     */
    @Override
    public synchronized void setNmControlBitVectorEnabled(boolean nmControlBitVectorEnabled) throws TresosDBException 
    {
        m_nmControlBitVectorEnabled = nmControlBitVectorEnabled;
        m_validMask |= 0x80000000L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmControlBitVectorEnabled() 
    {
        return m_nmControlBitVectorEnabled;
    }

    @Override
    public synchronized boolean isNmControlBitVectorEnabledValid() 
    {
        return (m_validMask & 0x80000000L) == 0x80000000L;
    }

    @Override
    public synchronized boolean isNmControlBitVectorEnabledOptional() 
    {
        return true;
    }

    /**
     * ~0x80000000L is 0xFFFFFFFF7FFFFFFF, clearing bit 31 alone.
     */
    @Override
    public synchronized void setNmControlBitVectorEnabledInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x80000000L;
        dbSave();
    }
    
    
    
    /**
     * Bit 32 (0x100000000L), beyond the range of an int, which is why m_validMask is a long;
     * parameter 38, column 39.
     */
    @Override
    public synchronized void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException 
    {
        m_nmNodeDetectionEnabled = nmNodeDetectionEnabled;
        m_validMask |= 0x100000000L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmNodeDetectionEnabled() 
    {
        return m_nmNodeDetectionEnabled;
    }

    @Override
    public synchronized boolean isNmNodeDetectionEnabledValid() 
    {
        return (m_validMask & 0x100000000L) == 0x100000000L;
    }

    @Override
    public synchronized boolean isNmNodeDetectionEnabledOptional() 
    {
        return true;
    }

    /**
     * Clears bit 32; the long complement keeps every other bit.
     */
    @Override
    public synchronized void setNmNodeDetectionEnabledInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x100000000L;
        dbSave();
    }
    
    
    
    /**
     * Bit 33 (0x200000000L); parameter 39, column 40.
     */
    @Override
    public synchronized void setNmSourceNodeIdentifierEnabled(boolean nmSourceNodeIdentifierEnabled) throws TresosDBException 
    {
        m_nmSourceNodeIdentifierEnabled = nmSourceNodeIdentifierEnabled;
        m_validMask |= 0x200000000L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmSourceNodeIdentifierEnabled() 
    {
        return m_nmSourceNodeIdentifierEnabled;
    }

    @Override
    public synchronized boolean isNmSourceNodeIdentifierEnabledValid() 
    {
        return (m_validMask & 0x200000000L) == 0x200000000L;
    }

    @Override
    public synchronized boolean isNmSourceNodeIdentifierEnabledOptional() 
    {
        return true;
    }

    /**
     * Clears bit 33.
     */
    @Override
    public synchronized void setNmSourceNodeIdentifierEnabledInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x200000000L;
        dbSave();
    }
    
    
    
    /**
     * Bit 34 (0x400000000L), the last bit in use, so a mask with every attribute valid is
     * 0x7FFFFFFFFL; parameter 40, column 41.
     */
    @Override
    public synchronized void setNmUserDataEnabled(boolean nmUserDataEnabled) throws TresosDBException 
    {
        m_nmUserDataEnabled = nmUserDataEnabled;
        m_validMask |= 0x400000000L;
        dbSave();
    }

    @Override
    public synchronized boolean getNmUserDataEnabled() 
    {
        return m_nmUserDataEnabled;
    }

    @Override
    public synchronized boolean isNmUserDataEnabledValid() 
    {
        return (m_validMask & 0x400000000L) == 0x400000000L;
    }

    @Override
    public synchronized boolean isNmUserDataEnabledOptional() 
    {
        return true;
    }

    /**
     * Clears bit 34; the value stays readable through getNmUserDataEnabled.
     */
    @Override
    public synchronized void setNmUserDataEnabledInvalid() throws TresosDBException 
    {
        m_validMask &= ~0x400000000L;
        dbSave();
    }
        
    /*
     * model
     */
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // IARPackage, IAUTOSAR and IEcuInstance, in that order; each call builds a new fixed-size
        // list, so add on it throws UnsupportedOperationException.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class });
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The ECU instance is the only parent this method resolves; without one, null is returned
        // and modelHasParent is false.
        parent = (IClassEntity) getEcuInstance();
        if (parent != null) return parent;
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        // dbSave uses the same parent to check that it belongs to the target database.
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() { 
        // Returns a fresh object with a new random UUID, no short name, no database and all 35
        // validity bits clear; nothing is copied from this object.
        return new FlexrayCommunicationController(); 
    }
    
    @Override
    public String modelGetName(IClassEntity entity) {
        // Gives no name for any entity, including null.
        return null;
    }
    
    @Override
    public boolean modelAcceptsChilds()
    {
        // No child roles exist, so every name-based child method below throws.
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames() {
        // Immutable empty list; adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list on each call, so a caller adding to it changes nothing here.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        return(results);
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // Unlike the other name-based child methods this one does not check the name and returns
        // an empty list for any input.
        return new LinkedList<IClassEntity>();
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // With only a default branch, every name throws TresosDBException with CODE_INVALID_TYPE;
        // a null name throws NullPointerException from the string switch before that.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Same rule as modelAddChild: no child role exists, so every name is refused.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // No child name is known, so this never returns a value.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Refuses every name, like the other child queries.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // Refuses every name; there is no ordered child list.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // The comparator is never used, since every name is refused.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    @Override
    public Class<?> modelGetChildType(String name) {
        // No child type exists for any name.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames() {
        // Immutable empty list: the class has no named references.
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetReferences() {
        // A new mutable empty list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        return(results);
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // No switch here, so even null is refused with TresosDBException, the message then reading
        // "null is not an association reference".
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Every name is an unknown reference type.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Refuses every name, like the other reference queries.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Refuses every name; there is no ordered reference list.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // The comparator is never used, since every name is refused.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Every name is an unknown association, so nothing can be linked through this method.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Refuses every name, mirroring modelAddReference.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // No association exists, so this never returns a value.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    @Override
    public Class<?> modelGetReferenceType(String name) {
        // No association type exists for any name.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }

    /**
     * Built on the first call to modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // Not synchronized: concurrent first calls may each build the list, and each build yields
        // an equal list, whichever is stored last.
        if (s_modelAttributeNames == null)
        {
            // Same 39 names in the same order as dbLoad and dbSave, so position i here is column i
            // + 3 of the row select and parameter i + 2 of the insert.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "wakeUpByControllerSupported", "category", "shortName", "uuid", "microPerCycle", "dynamicSegmentEnable", "maxDrift", "externRateCorrection", "keySlotUsedForStartUp", "delayCompensationB", "delayCompensationA", "keySlotUsedForSync", "clusterDriftDamping", "microInitialOffsetB", "singleSlotEnabled", "acceptedStartupRange", "latestTX", "microtickDuration", "microPerMacroNom", "listenTimeout", "allowHaltDueToClock", "startUpNode", "syncSlot", "allowPassiveToActive", "maximumDynamicPayloadLength", "wakeUpPattern", "keySlotID", "samplesPerMicrotick", "externOffsetCorrection", "microInitialOffsetA", "decodingCorrection", "macroInitialOffsetA", "macroInitialOffsetB", "offsetCorrectionOut", "rateCorrectionOut", "nmControlBitVectorEnabled", "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled"
            });
            // Wrapped unmodifiable so callers cannot alter the list shared by every instance.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name) {
        // The list has one boxed value for a valid attribute and is empty for an invalid one; for
        // example a valid maxDrift of 12 gives [12L], an invalid one [].
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        // The first four names are inherited and answered through the superclass's accessors.
        case "wakeUpByControllerSupported":
            if (isWakeUpByControllerSupportedValid()) {
                results.add(getWakeUpByControllerSupported());
            }
            break;
        case "category":
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        case "uuid":
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        case "microPerCycle":
            if (isMicroPerCycleValid()) {
                results.add(getMicroPerCycle());
            }
            break;
        case "dynamicSegmentEnable":
            if (isDynamicSegmentEnableValid()) {
                results.add(getDynamicSegmentEnable());
            }
            break;
        case "maxDrift":
            if (isMaxDriftValid()) {
                results.add(getMaxDrift());
            }
            break;
        case "externRateCorrection":
            if (isExternRateCorrectionValid()) {
                results.add(getExternRateCorrection());
            }
            break;
        case "keySlotUsedForStartUp":
            if (isKeySlotUsedForStartUpValid()) {
                results.add(getKeySlotUsedForStartUp());
            }
            break;
        case "delayCompensationB":
            if (isDelayCompensationBValid()) {
                results.add(getDelayCompensationB());
            }
            break;
        case "delayCompensationA":
            if (isDelayCompensationAValid()) {
                results.add(getDelayCompensationA());
            }
            break;
        case "keySlotUsedForSync":
            if (isKeySlotUsedForSyncValid()) {
                results.add(getKeySlotUsedForSync());
            }
            break;
        case "clusterDriftDamping":
            if (isClusterDriftDampingValid()) {
                results.add(getClusterDriftDamping());
            }
            break;
        case "microInitialOffsetB":
            if (isMicroInitialOffsetBValid()) {
                results.add(getMicroInitialOffsetB());
            }
            break;
        case "singleSlotEnabled":
            if (isSingleSlotEnabledValid()) {
                results.add(getSingleSlotEnabled());
            }
            break;
        case "acceptedStartupRange":
            if (isAcceptedStartupRangeValid()) {
                results.add(getAcceptedStartupRange());
            }
            break;
        case "latestTX":
            if (isLatestTXValid()) {
                results.add(getLatestTX());
            }
            break;
        case "microtickDuration":
            if (isMicrotickDurationValid()) {
                results.add(getMicrotickDuration());
            }
            break;
        case "microPerMacroNom":
            if (isMicroPerMacroNomValid()) {
                results.add(getMicroPerMacroNom());
            }
            break;
        case "listenTimeout":
            if (isListenTimeoutValid()) {
                results.add(getListenTimeout());
            }
            break;
        case "allowHaltDueToClock":
            if (isAllowHaltDueToClockValid()) {
                results.add(getAllowHaltDueToClock());
            }
            break;
        case "startUpNode":
            if (isStartUpNodeValid()) {
                results.add(getStartUpNode());
            }
            break;
        case "syncSlot":
            if (isSyncSlotValid()) {
                results.add(getSyncSlot());
            }
            break;
        case "allowPassiveToActive":
            if (isAllowPassiveToActiveValid()) {
                results.add(getAllowPassiveToActive());
            }
            break;
        case "maximumDynamicPayloadLength":
            if (isMaximumDynamicPayloadLengthValid()) {
                results.add(getMaximumDynamicPayloadLength());
            }
            break;
        case "wakeUpPattern":
            if (isWakeUpPatternValid()) {
                results.add(getWakeUpPattern());
            }
            break;
        case "keySlotID":
            if (isKeySlotIDValid()) {
                results.add(getKeySlotID());
            }
            break;
        case "samplesPerMicrotick":
            if (isSamplesPerMicrotickValid()) {
                results.add(getSamplesPerMicrotick());
            }
            break;
        case "externOffsetCorrection":
            if (isExternOffsetCorrectionValid()) {
                results.add(getExternOffsetCorrection());
            }
            break;
        case "microInitialOffsetA":
            if (isMicroInitialOffsetAValid()) {
                results.add(getMicroInitialOffsetA());
            }
            break;
        case "decodingCorrection":
            if (isDecodingCorrectionValid()) {
                results.add(getDecodingCorrection());
            }
            break;
        case "macroInitialOffsetA":
            if (isMacroInitialOffsetAValid()) {
                results.add(getMacroInitialOffsetA());
            }
            break;
        case "macroInitialOffsetB":
            if (isMacroInitialOffsetBValid()) {
                results.add(getMacroInitialOffsetB());
            }
            break;
        case "offsetCorrectionOut":
            if (isOffsetCorrectionOutValid()) {
                results.add(getOffsetCorrectionOut());
            }
            break;
        case "rateCorrectionOut":
            if (isRateCorrectionOutValid()) {
                results.add(getRateCorrectionOut());
            }
            break;
        case "nmControlBitVectorEnabled":
            if (isNmControlBitVectorEnabledValid()) {
                results.add(getNmControlBitVectorEnabled());
            }
            break;
        case "nmNodeDetectionEnabled":
            if (isNmNodeDetectionEnabledValid()) {
                results.add(getNmNodeDetectionEnabled());
            }
            break;
        case "nmSourceNodeIdentifierEnabled":
            if (isNmSourceNodeIdentifierEnabledValid()) {
                results.add(getNmSourceNodeIdentifierEnabled());
            }
            break;
        case "nmUserDataEnabled":
            if (isNmUserDataEnabledValid()) {
                results.add(getNmUserDataEnabled());
            }
            break;
        // Unknown names, and names in a different case, throw; a null name throws
        // NullPointerException from the switch.
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
        return results;
    }

    @Override
    public List<Object> modelGetAttributes() {
        // Values only, without names, in the fixed order and skipping invalid ones, so positions
        // shift: with only shortName, uuid and maxDrift valid the result is [shortName, uuid,
        // maxDrift value], and index 2 is not microPerCycle.
        List<Object> results = new LinkedList<Object>();
        if (isWakeUpByControllerSupportedValid()) {
            results.add(getWakeUpByControllerSupported());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isMicroPerCycleValid()) {
            results.add(getMicroPerCycle());
        }
        if (isDynamicSegmentEnableValid()) {
            results.add(getDynamicSegmentEnable());
        }
        if (isMaxDriftValid()) {
            results.add(getMaxDrift());
        }
        if (isExternRateCorrectionValid()) {
            results.add(getExternRateCorrection());
        }
        if (isKeySlotUsedForStartUpValid()) {
            results.add(getKeySlotUsedForStartUp());
        }
        if (isDelayCompensationBValid()) {
            results.add(getDelayCompensationB());
        }
        if (isDelayCompensationAValid()) {
            results.add(getDelayCompensationA());
        }
        if (isKeySlotUsedForSyncValid()) {
            results.add(getKeySlotUsedForSync());
        }
        if (isClusterDriftDampingValid()) {
            results.add(getClusterDriftDamping());
        }
        if (isMicroInitialOffsetBValid()) {
            results.add(getMicroInitialOffsetB());
        }
        if (isSingleSlotEnabledValid()) {
            results.add(getSingleSlotEnabled());
        }
        if (isAcceptedStartupRangeValid()) {
            results.add(getAcceptedStartupRange());
        }
        if (isLatestTXValid()) {
            results.add(getLatestTX());
        }
        if (isMicrotickDurationValid()) {
            results.add(getMicrotickDuration());
        }
        if (isMicroPerMacroNomValid()) {
            results.add(getMicroPerMacroNom());
        }
        if (isListenTimeoutValid()) {
            results.add(getListenTimeout());
        }
        if (isAllowHaltDueToClockValid()) {
            results.add(getAllowHaltDueToClock());
        }
        if (isStartUpNodeValid()) {
            results.add(getStartUpNode());
        }
        if (isSyncSlotValid()) {
            results.add(getSyncSlot());
        }
        if (isAllowPassiveToActiveValid()) {
            results.add(getAllowPassiveToActive());
        }
        if (isMaximumDynamicPayloadLengthValid()) {
            results.add(getMaximumDynamicPayloadLength());
        }
        if (isWakeUpPatternValid()) {
            results.add(getWakeUpPattern());
        }
        if (isKeySlotIDValid()) {
            results.add(getKeySlotID());
        }
        if (isSamplesPerMicrotickValid()) {
            results.add(getSamplesPerMicrotick());
        }
        if (isExternOffsetCorrectionValid()) {
            results.add(getExternOffsetCorrection());
        }
        if (isMicroInitialOffsetAValid()) {
            results.add(getMicroInitialOffsetA());
        }
        if (isDecodingCorrectionValid()) {
            results.add(getDecodingCorrection());
        }
        if (isMacroInitialOffsetAValid()) {
            results.add(getMacroInitialOffsetA());
        }
        if (isMacroInitialOffsetBValid()) {
            results.add(getMacroInitialOffsetB());
        }
        if (isOffsetCorrectionOutValid()) {
            results.add(getOffsetCorrectionOut());
        }
        if (isRateCorrectionOutValid()) {
            results.add(getRateCorrectionOut());
        }
        if (isNmControlBitVectorEnabledValid()) {
            results.add(getNmControlBitVectorEnabled());
        }
        if (isNmNodeDetectionEnabledValid()) {
            results.add(getNmNodeDetectionEnabled());
        }
        if (isNmSourceNodeIdentifierEnabledValid()) {
            results.add(getNmSourceNodeIdentifierEnabled());
        }
        if (isNmUserDataEnabledValid()) {
            results.add(getNmUserDataEnabled());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Casts to the wrapper type each setter needs: an Integer for maxDrift throws
        // ClassCastException because it is not a Long, and a null value for a long, double or
        // boolean attribute throws NullPointerException when unboxed. The setter marks the
        // attribute valid and saves the row when persistent.
        switch (name) {
        case "wakeUpByControllerSupported":
            setWakeUpByControllerSupported((Boolean) value);
            break;
        case "category":
            setCategory((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "microPerCycle":
            setMicroPerCycle ((Long) value);
            break;
        case "dynamicSegmentEnable":
            setDynamicSegmentEnable ((Boolean) value);
            break;
        case "maxDrift":
            setMaxDrift ((Long) value);
            break;
        case "externRateCorrection":
            setExternRateCorrection ((Long) value);
            break;
        case "keySlotUsedForStartUp":
            setKeySlotUsedForStartUp ((Boolean) value);
            break;
        case "delayCompensationB":
            setDelayCompensationB ((Long) value);
            break;
        case "delayCompensationA":
            setDelayCompensationA ((Long) value);
            break;
        case "keySlotUsedForSync":
            setKeySlotUsedForSync ((Boolean) value);
            break;
        case "clusterDriftDamping":
            setClusterDriftDamping ((Long) value);
            break;
        case "microInitialOffsetB":
            setMicroInitialOffsetB ((Long) value);
            break;
        case "singleSlotEnabled":
            setSingleSlotEnabled ((Boolean) value);
            break;
        case "acceptedStartupRange":
            setAcceptedStartupRange ((Long) value);
            break;
        case "latestTX":
            setLatestTX ((Long) value);
            break;
        case "microtickDuration":
            // The two double attributes expect a Double.
            setMicrotickDuration((Double) value);
            break;
        case "microPerMacroNom":
            setMicroPerMacroNom((Double) value);
            break;
        case "listenTimeout":
            setListenTimeout ((Long) value);
            break;
        case "allowHaltDueToClock":
            setAllowHaltDueToClock((Boolean) value);
            break;
        case "startUpNode":
            setStartUpNode((Boolean) value);
            break;
        case "syncSlot":
            setSyncSlot ((Long) value);
            break;
        case "allowPassiveToActive":
            setAllowPassiveToActive ((Long) value);
            break;
        case "maximumDynamicPayloadLength":
            setMaximumDynamicPayloadLength ((Long) value);
            break;
        case "wakeUpPattern":
            setWakeUpPattern ((Long) value);
            break;
        case "keySlotID":
            setKeySlotID ((Long) value);
            break;
        case "samplesPerMicrotick":
            setSamplesPerMicrotick ((Long) value);
            break;
        case "externOffsetCorrection":
            setExternOffsetCorrection ((Long) value);
            break;
        case "microInitialOffsetA":
            setMicroInitialOffsetA ((Long) value);
            break;
        case "decodingCorrection":
            setDecodingCorrection ((Long) value);
            break;
        case "macroInitialOffsetA":
            setMacroInitialOffsetA ((Long) value);
            break;
        case "macroInitialOffsetB":
            setMacroInitialOffsetB ((Long) value);
            break;
        case "offsetCorrectionOut":
            setOffsetCorrectionOut ((Long) value);
            break;
        case "rateCorrectionOut":
            setRateCorrectionOut ((Long) value);
            break;
        case "nmControlBitVectorEnabled":
            setNmControlBitVectorEnabled((Boolean) value);
            break;
        case "nmNodeDetectionEnabled":
            setNmNodeDetectionEnabled((Boolean) value);
            break;
        case "nmSourceNodeIdentifierEnabled":
            setNmSourceNodeIdentifierEnabled ((Boolean) value);
            break;
        case "nmUserDataEnabled":
            setNmUserDataEnabled((Boolean) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored; naming an attribute marks it invalid whatever value it holds, and
        // a persistent row gets NULL for it.
        switch (name) {
        case "wakeUpByControllerSupported":
            setWakeUpByControllerSupportedInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "microPerCycle":
            setMicroPerCycleInvalid();
            break;
        case "dynamicSegmentEnable":
            setDynamicSegmentEnableInvalid();
            break;
        case "maxDrift":
            setMaxDriftInvalid();
            break;
        case "externRateCorrection":
            setExternRateCorrectionInvalid();
            break;
        case "keySlotUsedForStartUp":
            setKeySlotUsedForStartUpInvalid();
            break;
        case "delayCompensationB":
            setDelayCompensationBInvalid();
            break;
        case "delayCompensationA":
            setDelayCompensationAInvalid();
            break;
        case "keySlotUsedForSync":
            setKeySlotUsedForSyncInvalid();
            break;
        case "clusterDriftDamping":
            setClusterDriftDampingInvalid();
            break;
        case "microInitialOffsetB":
            setMicroInitialOffsetBInvalid();
            break;
        case "singleSlotEnabled":
            setSingleSlotEnabledInvalid();
            break;
        case "acceptedStartupRange":
            setAcceptedStartupRangeInvalid();
            break;
        case "latestTX":
            setLatestTXInvalid();
            break;
        case "microtickDuration":
            setMicrotickDurationInvalid();
            break;
        case "microPerMacroNom":
            setMicroPerMacroNomInvalid();
            break;
        case "listenTimeout":
            setListenTimeoutInvalid();
            break;
        case "allowHaltDueToClock":
            setAllowHaltDueToClockInvalid();
            break;
        case "startUpNode":
            setStartUpNodeInvalid();
            break;
        case "syncSlot":
            setSyncSlotInvalid();
            break;
        case "allowPassiveToActive":
            setAllowPassiveToActiveInvalid();
            break;
        case "maximumDynamicPayloadLength":
            setMaximumDynamicPayloadLengthInvalid();
            break;
        case "wakeUpPattern":
            setWakeUpPatternInvalid();
            break;
        case "keySlotID":
            setKeySlotIDInvalid();
            break;
        case "samplesPerMicrotick":
            setSamplesPerMicrotickInvalid();
            break;
        case "externOffsetCorrection":
            setExternOffsetCorrectionInvalid();
            break;
        case "microInitialOffsetA":
            setMicroInitialOffsetAInvalid();
            break;
        case "decodingCorrection":
            setDecodingCorrectionInvalid();
            break;
        case "macroInitialOffsetA":
            setMacroInitialOffsetAInvalid();
            break;
        case "macroInitialOffsetB":
            setMacroInitialOffsetBInvalid();
            break;
        case "offsetCorrectionOut":
            setOffsetCorrectionOutInvalid();
            break;
        case "rateCorrectionOut":
            setRateCorrectionOutInvalid();
            break;
        case "nmControlBitVectorEnabled":
            setNmControlBitVectorEnabledInvalid();
            break;
        case "nmNodeDetectionEnabled":
            setNmNodeDetectionEnabledInvalid();
            break;
        case "nmSourceNodeIdentifierEnabled":
            setNmSourceNodeIdentifierEnabledInvalid();
            break;
        case "nmUserDataEnabled":
            setNmUserDataEnabledInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute holds a single value, so each known name returns true; unknown names
        // throw.
        switch (name) {
            case "wakeUpByControllerSupported":
                return true;
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "microPerCycle":
                return true;
            case "dynamicSegmentEnable":
                return true;
            case "maxDrift":
                return true;
            case "externRateCorrection":
                return true;
            case "keySlotUsedForStartUp":
                return true;
            case "delayCompensationB":
                return true;
            case "delayCompensationA":
                return true;
            case "keySlotUsedForSync":
                return true;
            case "clusterDriftDamping":
                return true;
            case "microInitialOffsetB":
                return true;
            case "singleSlotEnabled":
                return true;
            case "acceptedStartupRange":
                return true;
            case "latestTX":
                return true;
            case "microtickDuration":
                return true;
            case "microPerMacroNom":
                return true;
            case "listenTimeout":
                return true;
            case "allowHaltDueToClock":
                return true;
            case "startUpNode":
                return true;
            case "syncSlot":
                return true;
            case "allowPassiveToActive":
                return true;
            case "maximumDynamicPayloadLength":
                return true;
            case "wakeUpPattern":
                return true;
            case "keySlotID":
                return true;
            case "samplesPerMicrotick":
                return true;
            case "externOffsetCorrection":
                return true;
            case "microInitialOffsetA":
                return true;
            case "decodingCorrection":
                return true;
            case "macroInitialOffsetA":
                return true;
            case "macroInitialOffsetB":
                return true;
            case "offsetCorrectionOut":
                return true;
            case "rateCorrectionOut":
                return true;
            case "nmControlBitVectorEnabled":
                return true;
            case "nmNodeDetectionEnabled":
                return true;
            case "nmSourceNodeIdentifierEnabled":
                return true;
            case "nmUserDataEnabled":
                return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    
    @Override
    public Class<?> modelGetAttributeType(String name) {
        // Reports primitive classes, while modelGetAttribute returns boxed values: maxDrift is
        // long.class here but a Long there.
        switch (name) {
            case "wakeUpByControllerSupported":
                return boolean.class;
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "microPerCycle":
                return long.class;
            case "dynamicSegmentEnable":
                return boolean.class;
            case "maxDrift":
                return long.class;
            case "externRateCorrection":
                return long.class;
            case "keySlotUsedForStartUp":
                return boolean.class;
            case "delayCompensationB":
                return long.class;
            case "delayCompensationA":
                return long.class;
            case "keySlotUsedForSync":
                return boolean.class;
            case "clusterDriftDamping":
                return long.class;
            case "microInitialOffsetB":
                return long.class;
            case "singleSlotEnabled":
                return boolean.class;
            case "acceptedStartupRange":
                return long.class;
            case "latestTX":
                return long.class;
            case "microtickDuration":
                return double.class;
            case "microPerMacroNom":
                return double.class;
            case "listenTimeout":
                return long.class;
            case "allowHaltDueToClock":
                return boolean.class;
            case "startUpNode":
                return boolean.class;
            case "syncSlot":
                return long.class;
            case "allowPassiveToActive":
                return long.class;
            case "maximumDynamicPayloadLength":
                return long.class;
            case "wakeUpPattern":
                return long.class;
            case "keySlotID":
                return long.class;
            case "samplesPerMicrotick":
                return long.class;
            case "externOffsetCorrection":
                return long.class;
            case "microInitialOffsetA":
                return long.class;
            case "decodingCorrection":
                return long.class;
            case "macroInitialOffsetA":
                return long.class;
            case "macroInitialOffsetB":
                return long.class;
            case "offsetCorrectionOut":
                return long.class;
            case "rateCorrectionOut":
                return long.class;
            case "nmControlBitVectorEnabled":
                return boolean.class;
            case "nmNodeDetectionEnabled":
                return boolean.class;
            case "nmSourceNodeIdentifierEnabled":
                return boolean.class;
            case "nmUserDataEnabled":
                return boolean.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }

    /*
     * verifier
     */
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs checks, the superclass's before the controller-specific
        // method.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            //do model specific checks
            ((AbstractVerifier) verifier).verifyFlexrayCommunicationController(this, status);
        } else {
            // A null or foreign verifier adds a status and checks nothing; with status also null
            // the call has no effect.
            if (verifier == null) {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        FlexrayCommunicationController.class.getName()));
                return;
            } else {
                if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                        verifier.getClass().getName(), FlexrayCommunicationController.class.getName()));
                return;
            }
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
    {
        // Keyed by the model type from the factory and the literal simple name
        // FlexrayCommunicationController, not getClass(), so a subclass instance gets this class's
        // definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                FlexrayCommunicationController.class.getSimpleName());
    }
        
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
    {
        // Same key as getCustomAttributeDefinitions, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                FlexrayCommunicationController.class.getSimpleName(), attributeName);
    }

    
}
