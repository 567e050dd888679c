/*
 * Stores one kind of service-needs model element as a row of CMN2_ServiceNeeds, keeps its audience
 * values as rows of a separate attribute table, and exposes its attributes and three references
 * through typed accessors and through name-based model methods. The static dbClassLoad methods run
 * a query and turn each row into an instance through the shared PersistentEntityCache and
 * reflection; they can then load the references of each instance. dbLoad fills the direct
 * attributes from a row, and dbSave inserts or updates that row. Every attribute setter writes
 * back at once through dbSave while the element is persistent, and m_dbLoop turns those writes off
 * while loading. References are loaded lazily, with one join query per reference kind for all
 * cached instances and per-element flags recording which links already exist in the database; many
 * failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticDenominatorConditionEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ObdRatioConnectionKindEnum;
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
 * Builds on AbstractDiagnosticCapabilityElement, whose inherited state (m_tresosDB, m_dbId,
 * m_dbLoop, m_audiences and the common attributes such as shortName and uuid) is used throughout.
 * An m_dbId below zero means the element has no database row yet, and dbSave, dbLoad and dbDelete
 * all test it.
 */
public class ObdRatioServiceNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity,
		IIdentifiableClassEntity, IObdRatioServiceNeeds, IConstants, IModelElementNames {
	/**
	 * Default constructor.
	 */
	protected ObdRatioServiceNeeds(){
		// Reached through newInstance. The element gets a fresh random UUID but no short name and
		// no database identity.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor for create new element.
	 * @param shortName of element, not null and not empty
	 */
	public ObdRatioServiceNeeds(String shortName) {
		// Rejects a null or empty short name before any field is set, so a bad name leaves no
		// half-built element behind.
		Assert.assertNotEmpty("shortName",shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public model interface rather than this implementation class, so callers
		// compare against the model type.
		return IObdRatioServiceNeeds.class;
	}

/**
 * Discriminator value for database layer
 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdRatioServiceNeeds.class);
	/**
	 * IumprGroup
	 */
	protected String m_iumprGroup;
	/**
	 * ConnectionType
	 */
	protected ObdRatioConnectionKindEnum m_connectionType;
	/**
	 * DenominatorGroup
	 */
	protected DiagnosticDenominatorConditionEnum m_denominatorGroup;
	/**
	 * Database constructor.
	 * Only used by database layer.
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public ObdRatioServiceNeeds(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad. It throws for a negative id or a null TresosDB,
		// and otherwise runs its own single-row query for this id because no result set is passed.
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad();
	}

/**
	 * Database constructor.
	 * Only used by database layer.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public ObdRatioServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the caller's current row instead of querying. The cursor must
		// already sit on the row for this id, as it does inside the while(result.next()) loop of
		// dbClassLoadObdRatioServiceNeeds.
		m_tresosDB=tresosDB;
		m_dbId=id;
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the element already belongs to this TresosDB, so the superclass
		// handling is not run again for the same database.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds(
			final TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name. This select is therefore built
		// on the first call only and reused by later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdRatioServiceNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"ObdRatioServiceNeeds_selectIds", accessor.createSelectIds(
					"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
					null));
		}
		// Null attributes make each row go through the (TresosDB, long) constructor, which loads
		// that element's attributes with its own query. Rows whose discriminator does not map to
		// this type or a subtype are skipped.
		return dbClassLoadObdRatioServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	public static IObdRatioServiceNeeds dbClassLoadObdRatioServiceNeeds(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the method above, this creates the statement on every call instead of looking it
		// up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"ObdRatioServiceNeeds_selectClassById", accessor.createSelectRowById(
						"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			// Parameter 1 is the row id. If binding fails, the error is queued and null is
			// returned without running the query.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IObdRatioServiceNeeds> loadedClasses =
			dbClassLoadObdRatioServiceNeeds(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded element. The result is null when the id has no row, when its
		// discriminator does not map to this type, or when the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ?
				loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds(final TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no list for referring ids, so only the loaded elements are returned.
		return dbClassLoadObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IObdRatioServiceNeeds> dbClassLoadObdRatioServiceNeeds(final TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdRatioServiceNeeds>> referingIds)
	{
    	// The LinkedHashSet keeps row order. If two rows resolve to the same cached instance, that
    	// instance appears only once.
    	LinkedHashSet<IObdRatioServiceNeeds> classes = new LinkedHashSet<IObdRatioServiceNeeds>();
    	try {
    		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    		// Locking on the accessor keeps the shared statement and its result set from being
    		// used by other loaders that lock the same accessor at the same time.
    		synchronized(accessor){
    			ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query queues the error and returns the empty set, so callers never
					// receive null from this method.
					return classes;
				}
				if (result == null) return classes;
				// When referring ids are wanted, the referring element's id is read from the last
				// column of each row. The column count is looked up once for this; for example, a
				// join row with five columns gives columns = 5.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while(result.next()) {
					IObdRatioServiceNeeds o = ObdRatioServiceNeeds.dbClassLoadCreateClassObdRatioServiceNeeds(tresosDB, result, attributes);
					// A null result means the row's discriminator maps to another type or the row
					// could not be read, so the row is skipped.
					if (o == null) continue;

					// add the object to our temporary list, that we can return the object in the correct order
					classes.add(o);
					// Each pair holds the id of the referring element and the loaded element. The
					// caller uses these pairs to attach every loaded target to the element that
					// points to it.
					if (referingIds != null) referingIds.add(new Pair<Long, IObdRatioServiceNeeds>(new Long(result.getLong(columns)), o));
				}
				// The result set is closed while the lock is still held. References are loaded
				// after the lock is released, one element at a time, and only when recurse is
				// true.
				result.close();
    		}
    		/*** load referenced objects ***/
    		if (recurse)
    			for (IObdRatioServiceNeeds o : classes) {
    				((IPersistentEntity)o).dbLoadReferenced();
    			}

		} catch (SQLException e) {
			// An SQL error while reading rows is queued, and the set still holds the elements read
			// before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IObdRatioServiceNeeds> dbClassLoadIdentifiableObdRatioServiceNeeds(final TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no list for referring ids.
		return dbClassLoadIdentifiableObdRatioServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IObdRatioServiceNeeds> dbClassLoadIdentifiableObdRatioServiceNeeds(final TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdRatioServiceNeeds>> referingIds)
	{
		// The map is keyed by short name. If a later row has the same short name, its element
		// replaces the earlier value but keeps the earlier position in the LinkedHashMap's order.
		LinkedHashMap<String, IObdRatioServiceNeeds> classes = new LinkedHashMap<String, IObdRatioServiceNeeds>();
   		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// As in the set variant, a failed query yields an empty map, never null.
					return classes;
				}
				if (result == null) return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while(result.next()) {
					IObdRatioServiceNeeds o = ObdRatioServiceNeeds.dbClassLoadCreateClassObdRatioServiceNeeds(tresosDB, result, attributes);
					if (o == null) continue;

					// add the object to our temporary list, that we can return the object in the correct order
					classes.put(o.getShortName(), o);
					// Records referrer/target pairs in the same way as the set variant. With
					// duplicate short names, the pairs list still holds every row even though the
					// map keeps only the last element.
					if (referingIds != null) referingIds.add(new Pair<Long, IObdRatioServiceNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
    		/*** load referenced objects ***/
    		if (recurse)
    			for (IObdRatioServiceNeeds o : classes.values()) {
    				((IPersistentEntity)o).dbLoadReferenced();
    			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IObdRatioServiceNeeds dbClassLoadCreateClassObdRatioServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException  {
		try {
			// In every query used with this class, column 1 holds the row id and column 2 the
			// discriminator. dbLoad relies on this when it reads attributes from column 3 on.
			long id = result.getLong(1);
			//check type of object
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator to a class. An unknown discriminator or a
			// class outside this interface's hierarchy returns null, and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ( type == null || !(IObdRatioServiceNeeds.class.isAssignableFrom(type)) ) return null;
			// The cache is keyed by AbstractServiceNeeds.class and the id, so a row already loaded
			// under any service-needs type yields the existing instance instead of a second object
			// for the same row.
			IObdRatioServiceNeeds o = (IObdRatioServiceNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor runs its own query.
					// Otherwise the four-argument constructor reads the caller's current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
						o = (IObdRatioServiceNeeds)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
						o = (IObdRatioServiceNeeds)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is registered right away, so later loads of the same id,
					// including loads triggered while references are resolved, reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures such as a missing constructor are rethrown unchecked
					// with the class name, instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// Reached only after an SQL error has been queued.
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException{
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null,null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The element must know its id and database before loading. Each missing one is reported
		// by a thrown exception, not queued.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor){
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, this method runs its own
			// query and replaces the attribute list with the fixed list below.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"ObdRatioServiceNeeds_selectClassSingleAttributes");
				// The order of these names fixes the column positions. With the +3 offset used
				// below, "diagRequirement" at index 0 is read from column 3 and "denominatorGroup"
				// at index 7 from column 10.
				String[] attrs = {"diagRequirement", "securityAccessLevel", "category",
							"uuid", "shortName", "iumprGroup", "connectionType", "denominatorGroup"};
				try{
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ObdRatioServiceNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					// Returns false when no row exists for the id, without queuing an error.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try{
				//check type of object
				String discriminator = result.getString(2);
				// A row stored under another type's discriminator is refused. INVALID_TYPE is
				// queued and no attribute is changed.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)){
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			//DIRECT ATTRIBUTES
			try{
				// While m_dbLoop is true, dbSave returns at once, so the setters below fill the
				// fields without writing the values straight back. The finally block clears the
				// flag even when reading fails.
				m_dbLoop = true;
				int idx;
				// Each attribute's column is its zero-based index in attributes plus 3, because
				// columns 1 and 2 hold the id and the discriminator. For example, "shortName" at
				// index 4 of the list above is read from column 7, so every name read here must be
				// present in attributes.
				idx = attributes.indexOf("diagRequirement")+3;
				// Each attribute uses the result's column metadata: a column reported as
				// Types.NULL marks the attribute invalid, and otherwise the text is converted and
				// set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setDiagRequirement(result.getString(idx));
				else
					setDiagRequirementInvalid();

				idx = attributes.indexOf("securityAccessLevel")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				else
					setSecurityAccessLevelInvalid();

				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				idx = attributes.indexOf("iumprGroup")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setIumprGroup(result.getString(idx));
				else
					setIumprGroupInvalid();

				idx = attributes.indexOf("connectionType")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setConnectionType(ObdRatioConnectionKindEnum.valueOf(result.getString(idx)));
				else
					setConnectionTypeInvalid();

				idx = attributes.indexOf("denominatorGroup")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setDenominatorGroup(DiagnosticDenominatorConditionEnum.valueOf(result.getString(idx)));
				else
					setDenominatorGroupInvalid();
				// Only a result set opened by this method is closed. A result set passed in
				// belongs to the caller, whose loop goes on to read further rows from it.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally{
				m_dbLoop = false;
			}
			flushAudience();
			m_customAttributes = null;
		}
		// True only when the row existed, its discriminator matched and all attributes were read.
		return true;
	}


/**
	 * Load referenced attributes
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException{
	// Loads the three parent links first and then the three associations. Each call passes false,
	// so a reference kind already marked loaded for this type is not queried again.
	dbLoadSwcServiceDependency(false);
	dbLoadBswModuleDependency(false);
	dbLoadBswServiceDependency(false);
		//ASSOCIATIONS BEGIN
		dbLoadUsedFid(false);
		dbLoadRateBasedMonitoredEvent(false);
		dbLoadUsedSecondaryFid(false);

		//ASSOCIATIONS END
	}
	/**
	 * Loads the audience values lazily, once. The check is made under this element's lock, while
	 * the query below locks the accessor instead.
	 */
	private void dbLoadAudiences() throws TresosDBException{
		synchronized(this) {
			if (m_audiences != null) return;
			// A non-persistent element has no audience rows, so it starts with an empty list.
			if (!dbIsPersistent()){
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor){
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement(
				"ObdRatioServiceNeeds_selectMultiAttributeAudience");
			try {
				if (selectMultiAttributeAudience == null) {

					selectMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioServiceNeeds_selectMultiAttributeAudience",
							accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[]{
								"audience"
							}));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				// Selects the audience rows whose owner column equals this element's id.
				selectMultiAttributeAudience.setLong(1,m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null) {
					while (result.next())
							v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
				}
				setAudiences_(v);
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing until the element has a database and an id. Setters call this method, so
		// changes to a non-persistent element stay in memory until it is saved explicitly.
		if (m_tresosDB == null || m_dbId < 0) return;
		// A null database means "use the element's own". With an existing id and DB_SAVE_BOTH,
		// this reaches the update branch, which rewrites every attribute and all audience rows.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set during dbLoad, so values loaded from the database are not written back.
		if (m_dbLoop) return;
		// An element that already has a row in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; otherwise there is nothing to save.
		if ((refs&DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An element that is already persistent is not saved again when a target database is
		// passed in. Only the reference-only pass (refs == DB_SAVE_ASSOCIATIONS) goes on in that case.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		// With no argument, the element's own database is used. A passed database is adopted,
		// which by the checks above happens only for a new element or for the association-only
		// pass.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		// The parent, found through modelGetParent, must already belong to the same database;
		// otherwise the save is refused before any statement runs.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether the caller already opened a transaction. This call then begins,
		// commits or rolls back only a transaction it opened itself, and otherwise joins the
		// caller's.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// The association-only pass writes the foreign-key columns and link rows of an element
			// that already has a row. Its targets must be persistent, or the dbSet methods throw.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				//ASSOCIATIONS BEGIN
				dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
				dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveUsedSecondaryFid(DB_SAVE_ASSOCIATIONS);

				//ASSOCIATIONS END
			} else if (m_dbId >= 0) {
				//SET ATTRIBUTES
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
					"ObdRatioServiceNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ObdRatioServiceNeeds_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{
									"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "iumprGroup", "connectionType", "denominatorGroup"
								}));
					}
					// Parameter 1 is the discriminator, parameters 2 to 9 are the eight attributes
					// in the order of the column list above, and parameter 10 is the row id. An
					// invalid attribute is written as SQL NULL, and every value, including numbers
					// and enums, is written as text.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDiagRequirementValid())
						updateSingleAttributes.setString(2,getDiagRequirement());
					else
						updateSingleAttributes.setNull(2,Types.VARCHAR);
					if (isSecurityAccessLevelValid())
						updateSingleAttributes.setString(3,getSecurityAccessLevel().toString());
					else
						updateSingleAttributes.setNull(3,Types.VARCHAR);
					if (isCategoryValid())
						updateSingleAttributes.setString(4,getCategory());
					else
						updateSingleAttributes.setNull(4,Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(5,getUuid());
					else
						updateSingleAttributes.setNull(5,Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(6,getShortName());
					else
						updateSingleAttributes.setNull(6,Types.VARCHAR);
					if (isIumprGroupValid())
						updateSingleAttributes.setString(7,getIumprGroup());
					else
						updateSingleAttributes.setNull(7,Types.VARCHAR);
					if (isConnectionTypeValid())
						updateSingleAttributes.setString(8,getConnectionType().toString());
					else
						updateSingleAttributes.setNull(8,Types.VARCHAR);
					if (isDenominatorGroupValid())
						updateSingleAttributes.setString(9,getDenominatorGroup().toString());
					else
						updateSingleAttributes.setNull(9,Types.VARCHAR);
					updateSingleAttributes.setLong(10,m_dbId);
					// Exactly one row must change. Otherwise the error is queued and the method
					// returns without committing, and the finally block rolls back when this call
					// opened the transaction.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_ServiceNeeds"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				//REMOVE MULTI ATTRIBUTES
				dbLoadAudiences();
				PreparedStatement deleteMultiAttributeAudience;
				deleteMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioServiceNeeds_deleteMultiAttributeAudience");
				try {
					if (deleteMultiAttributeAudience == null) {
						deleteMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioServiceNeeds_deleteMultiAttributeAudience",
								accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
					}
					deleteMultiAttributeAudience.setLong(1,m_dbId);
					// Replaces the audience rows instead of comparing them: all rows of this
					// element are deleted and the current list is inserted again. The count is not
					// checked, because an element with no audience has zero rows to delete.
					accessor.executeUpdate(deleteMultiAttributeAudience);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

				//SET MULTI ATTRIBUTES
				PreparedStatement insertMultiAttributeAudience;
				insertMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioServiceNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioServiceNeeds_insertMultiAttributeAudience",
								accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null,new String[]{
									"DiagnosticCapabilityElement_ID", "audience"
								}));
					}
					// Inserts one row per audience value, stored by enum name. The first insert
					// that does not add exactly one row stops the loop and the save.
					for(DiagnosticAudienceEnum value : this.getAudiences()) {
						insertMultiAttributeAudience.setLong(1,m_dbId);
						insertMultiAttributeAudience.setString(2,value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
							return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			} else {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
					"ObdRatioServiceNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ObdRatioServiceNeeds_insertSingleAttributes",
								accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[]{
									"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "iumprGroup", "connectionType", "denominatorGroup"
								}));
					}
					// Uses the same parameter order as the update, without a trailing id, because
					// the database assigns the id.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDiagRequirementValid())
						insertSingleAttributes.setString(2,getDiagRequirement());
					else
						insertSingleAttributes.setNull(2,Types.VARCHAR);
					if (isSecurityAccessLevelValid())
						insertSingleAttributes.setString(3,getSecurityAccessLevel().toString());
					else
						insertSingleAttributes.setNull(3,Types.VARCHAR);
					if (isCategoryValid())
						insertSingleAttributes.setString(4,getCategory());
					else
						insertSingleAttributes.setNull(4,Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(5,getUuid());
					else
						insertSingleAttributes.setNull(5,Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(6,getShortName());
					else
						insertSingleAttributes.setNull(6,Types.VARCHAR);
					if (isIumprGroupValid())
						insertSingleAttributes.setString(7,getIumprGroup());
					else
						insertSingleAttributes.setNull(7,Types.VARCHAR);
					if (isConnectionTypeValid())
						insertSingleAttributes.setString(8,getConnectionType().toString());
					else
						insertSingleAttributes.setNull(8,Types.VARCHAR);
					if (isDenominatorGroupValid())
						insertSingleAttributes.setString(9,getDenominatorGroup().toString());
					else
						insertSingleAttributes.setNull(9,Types.VARCHAR);
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The id of the new row is read through accessor.queryId(). The custom
					// attributes, the cache entry and the audience rows below all need this id, so
					// they come after it.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The element is cached only once it has its id, so lookups by id find this
				// instance.
				accessor.getPersistentEntityCache().addEntity(this);
				PreparedStatement insertMultiAttributeAudience;
				insertMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioServiceNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioServiceNeeds_insertMultiAttributeAudience",
								accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null,new String[]{
									"DiagnosticCapabilityElement_ID", "audience"
								}));
					}
					for(DiagnosticAudienceEnum value : this.getAudiences()) {
						insertMultiAttributeAudience.setLong(1,m_dbId);
						insertMultiAttributeAudience.setString(2,value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// The references are written only when refs includes DB_SAVE_ASSOCIATIONS. Because
				// the dbSet methods throw for targets without a row, a caller can leave these out
				// here and run the association-only pass once the targets have been saved.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					//ASSOCIATIONS BEGIN
					dbSaveUsedFid(DB_SAVE_ASSOCIATIONS);
					dbSaveRateBasedMonitoredEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveUsedSecondaryFid(DB_SAVE_ASSOCIATIONS);

					//ASSOCIATIONS END
				}
			}

			// Commits only a transaction this call began.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally{
			// Rolls back when this call opened the transaction and it is still open. This covers
			// the early returns after queued errors as well as thrown exceptions.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}


	@Override
	public void dbDelete() throws TresosDBException {
		// An element with no row has nothing to delete.
		if (!dbIsPersistent()) return;
		//REMOVE REFERENCED
		unsetAllUsedFid();
		unsetAllRateBasedMonitoredEvent();
		unsetAllUsedSecondaryFid();
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the element's own row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			PreparedStatement removeMultiAttributeAudience;
			// The audience rows of this element are deleted before the main row they belong to.
			removeMultiAttributeAudience = accessor.getPreparedStatement("ObdRatioServiceNeeds_removeMultiAttributeAudience");
			try {
				if (removeMultiAttributeAudience == null) {
					removeMultiAttributeAudience = accessor.createPreparedStatement("ObdRatioServiceNeeds_removeMultiAttributeAudience",
							accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				removeMultiAttributeAudience.setLong(1,m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"ObdRatioServiceNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ObdRatioServiceNeeds_removeSingleAttributes",
							accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1,m_dbId);
				// Deletes the element's own row from CMN2_ServiceNeeds by id.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Runs whether or not the statements succeeded. Resetting the database to null and the id
		// to -1 makes later dbSave() calls from setters return without writing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		// All elements share the single factory instance.
		return TresosDBFactory.getInstance();
	}
	//ASSOCIATIONS BEGIN

	private IFunctionInhibitionNeeds m_usedFid = null;
	/**
	 * Target of the single-valued rate-based event reference. It is filled by
	 * dbLoadRateBasedMonitoredEvent or by the setter.
	 */
	private IDiagnosticEventNeeds m_rateBasedMonitoredEvent = null;
	/**
	 * Stays null until the first load. dbLoadUsedSecondaryFid leaves it non-null on every normal
	 * return.
	 */
	private LinkedHashSet<IFunctionInhibitionNeeds> m_usedSecondaryFids = null;

	//ASSOCIATIONS END

	@Override
	public synchronized void setIumprGroup(String iumprGroup) throws TresosDBException{
		// Stores the value, then dbSave rewrites the whole row and all audience rows if the
		// element is persistent. A non-persistent element only changes in memory.
		m_iumprGroup = iumprGroup;
		dbSave();
	}


	@Override
	public synchronized String getIumprGroup() {
		return m_iumprGroup;
	}

	@Override
	public synchronized String getValidIumprGroup() throws TresosDBException {
		// Throws instead of returning null when no value is set.
		if (!isIumprGroupValid()) throw newInvalidQueryException("IumprGroup");
		return getIumprGroup();
	}

	@Override
	public synchronized boolean isIumprGroupValid() {
		// Null is the only marker for "not set". The same null is saved as SQL NULL and read back
		// as invalid.
		return (m_iumprGroup != null);
	}

	@Override
	public synchronized boolean isIumprGroupOptional() {
		return true;
	}

	@Override
	public synchronized void setIumprGroupInvalid() throws TresosDBException {
		// Clearing writes SQL NULL to the iumprGroup column on the next save, which happens here
		// at once for a persistent element.
		m_iumprGroup = null;
		dbSave();
	}

	@Override
	public synchronized void setConnectionType(ObdRatioConnectionKindEnum connectionType) throws TresosDBException{
		// Like the other setters, this writes through dbSave at once; the enum is stored by its
		// name.
		m_connectionType = connectionType;
		dbSave();
	}


	@Override
	public synchronized ObdRatioConnectionKindEnum getConnectionType() {
		return m_connectionType;
	}

	@Override
	public synchronized ObdRatioConnectionKindEnum getValidConnectionType() throws TresosDBException {
		// Throws when the connection type is not set.
		if (!isConnectionTypeValid()) throw newInvalidQueryException("ConnectionType");
		return getConnectionType();
	}

	@Override
	public synchronized boolean isConnectionTypeValid() {
		return (m_connectionType != null);
	}

	@Override
	public synchronized boolean isConnectionTypeOptional() {
		return true;
	}

	@Override
	public synchronized void setConnectionTypeInvalid() throws TresosDBException {
		// Null makes the column SQL NULL on save.
		m_connectionType = null;
		dbSave();
	}

	@Override
	public synchronized void setDenominatorGroup(DiagnosticDenominatorConditionEnum denominatorGroup) throws TresosDBException{
		// Stored by enum name on save, and read back with valueOf in dbLoad.
		m_denominatorGroup = denominatorGroup;
		dbSave();
	}


	@Override
	public synchronized DiagnosticDenominatorConditionEnum getDenominatorGroup() {
		return m_denominatorGroup;
	}

	@Override
	public synchronized DiagnosticDenominatorConditionEnum getValidDenominatorGroup() throws TresosDBException {
		// Throws when the denominator group is not set.
		if (!isDenominatorGroupValid()) throw newInvalidQueryException("DenominatorGroup");
		return getDenominatorGroup();
	}

	@Override
	public synchronized boolean isDenominatorGroupValid() {
		return (m_denominatorGroup != null);
	}

	@Override
	public synchronized boolean isDenominatorGroupOptional() {
		return true;
	}

	@Override
	public synchronized void setDenominatorGroupInvalid() throws TresosDBException {
		// Null makes the column SQL NULL on save.
		m_denominatorGroup = null;
		dbSave();
	}

	/**
	 * Set 1:0..1 UsedFid (function)
	 */
	protected void setUsedFid_(IFunctionInhibitionNeeds usedFid) {
		// TresosDBException is unchecked here, since this wrapper calls a method that declares it
		// but needs no throws clause of its own.
		setUsedFid(usedFid);
	}

	protected FunctionInhibitionNeeds getUsedFid_() {
		// load from database
		dbLoadUsedFid(false);
		checkUsedFid();
		return (FunctionInhibitionNeeds)m_usedFid;
	}

	@Override
	public void setUsedFid(IFunctionInhibitionNeeds usedFid) throws TresosDBException{
		// load from database
		dbLoadUsedFid(false);
		// Compares by identity. Setting the same instance again writes nothing.
		if( m_usedFid == usedFid )
		{
			// already present - have you forgotten to clear in case of a modifiable reference?
			return;
		}
		// additional checks
		checkSetUsedFid(usedFid);

		// For example, replacing target A with B: the unset writes NULL to the column and clears
		// the flag, so the set below writes B's id. Setting null only runs the unset.
		if ( m_usedFid != null ) {
			dbUnsetUsedFid(m_usedFid);
		}

		m_usedFid = usedFid;

		// update database
		if ( m_usedFid != null ) {
			dbSetUsedFid(m_usedFid);
		}
	}

	private void checkSetUsedFid(IFunctionInhibitionNeeds usedFid) throws TresosDBException{
		if (usedFid == null) {
			return;
		}
		// The check applies only when both elements have a database. A target without a database
		// passes here, but dbSetUsedFid throws if this element is persistent and the target is
		// not.
		if (dbGetTresosDB() != null && usedFid.dbGetTresosDB() != null &&
		  	  dbGetTresosDB() != usedFid.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  		}
	}


	/**
	 * Unlink all references to IFunctionInhibitionNeeds (only used by dbDelete)
	 * @throws TresosDBException
	 */
	protected void unsetAllUsedFid() throws TresosDBException {
		// Setting null clears the in-memory reference and writes NULL to the foreign-key column.
		setUsedFid(null); // delete all
	}


	/**
	 * Returns 1:0..1 UsedFid (function)
	 */
	@Override
	public IFunctionInhibitionNeeds getUsedFid() throws TresosDBException {
		// load from database
		dbLoadUsedFid(false);
		checkUsedFid();
		return m_usedFid;
	}


	@Override
	public IFunctionInhibitionNeeds getValidUsedFid() throws TresosDBException
	{
		if( !isUsedFidValid() ) {
			throw newInvalidQueryException("UsedFid");
		}
		return getUsedFid();
	}

	@Override
	public boolean isUsedFidValid() throws TresosDBException {
		// load from database
		dbLoadUsedFid(false);
		checkUsedFid();
		return (m_usedFid != null);
	}

	@Override
	public boolean isUsedFidOptional() {
		return true;
	}


	/**
	 * If m_usedFid is no longer persistent, set it to null.
	 */
	private void checkUsedFid() throws TresosDBException {
		// Drops a reference whose target has lost its row since it was loaded. setUsedFid(null)
		// also clears the column in the database.
		if (dbIsPersistent() && (m_usedFid != null) && !m_usedFid.dbIsPersistent()) {
			setUsedFid(null);
		}
	}




	// ------------------------------
	// database stuff - 1:0..1 reference
  	// ------------------------------

	private void dbSetUsedFid(IFunctionInhibitionNeeds usedFid) throws TresosDBException {
		// The two-argument form passes DB_SAVE_BOTH.
		dbSetUsedFid(usedFid, DB_SAVE_BOTH);
	}

	/**
	 * True when the foreign-key column is known to hold the current target's id. Successful writes
	 * and loads set it, and it stops the same id from being written again.
	 */
	private boolean m_dbIsSetUsedFid = false;

	private void dbSetUsedFid(IFunctionInhibitionNeeds usedFid, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// The target's database id is needed for the column, so a target without a row is
				// refused with an exception.
				if (!usedFid.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ObdRatioServiceNeeds", "usedFid", getNearestIdentifiableAsPath(), "IFunctionInhibitionNeeds" ));

				if (!m_dbIsSetUsedFid) {
					long otherId = usedFid.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid",
								accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[]{"ObdRatioServiceNeeds_UsedFid_ID"}));
						}
						// Parameter 1 is the target's id for the ObdRatioServiceNeeds_UsedFid_ID
						// column, and parameter 2 is this element's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetUsedFid = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetUsedFid(IFunctionInhibitionNeeds usedFid) {
		// Writes only when a link is recorded. The flag is cleared even for a non-persistent
		// element, so the next set always writes.
		if (dbIsPersistent() && m_dbIsSetUsedFid) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetUsedFid",
							accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[]{"ObdRatioServiceNeeds_UsedFid_ID"}));
					}
					// Shares the statement with dbSetUsedFid and binds NULL as INTEGER in place of
					// a target id.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetUsedFid = false;
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadUsedFid(boolean recurse){
		boolean isDbClassLoadObdRatioServiceNeeds = false;
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache =
				accessor.getPersistentEntityCache();
			synchronized(accessor){
				// Once this type is marked loaded under key 10, the query is skipped unless
				// recurse is true.
				if (!recurse && cache.isLoaded(dbGetType(), 10)) return;
				List<String> dbLoadAttributesUsedFid = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbLoadUsedFid");
				try{
					if (query == null) {
						String[] attributes = dbLoadAttributesUsedFid.toArray(new String[dbLoadAttributesUsedFid.size()]);
						// Joins the service-needs table with itself on the foreign-key column,
						// selecting each target's id, discriminator and three attributes, with the
						// referring element's id in the last column.
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbLoadUsedFid",
							accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds","ID","ServiceNeeds_Type","CMN2_ServiceNeeds","ID","ObdRatioServiceNeeds_UsedFid_ID",attributes));
					}
					List<Pair<Long, IFunctionInhibitionNeeds>> referencedIds = new ArrayList<Pair<Long, IFunctionInhibitionNeeds>>();
					// Loads or reuses the target elements and collects (referring id, target)
					// pairs for every element of this type, not just this one.
					FunctionInhibitionNeeds.dbClassLoadFunctionInhibitionNeeds(m_tresosDB, query,dbLoadAttributesUsedFid,recurse, referencedIds);
					// Cleared first, so an element with no row in the join ends with no target.
					m_usedFid = null;
					for (Pair<Long, IFunctionInhibitionNeeds> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IObdRatioServiceNeeds other = (IObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
						// A referring element missing from the cache triggers one load of all
						// elements of this type, and the flag keeps it to one. For example, three
						// uncached referrers cause one full load, after which each is looked up
						// again.
						if (other == null && !isDbClassLoadObdRatioServiceNeeds) {
							dbClassLoadObdRatioServiceNeeds(m_tresosDB, false);
							isDbClassLoadObdRatioServiceNeeds = true;
							other = (IObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
						}
						// instanceof is also false for null, so a pair whose referrer still cannot
						// be found is skipped.
						if (other instanceof ObdRatioServiceNeeds) {
							((ObdRatioServiceNeeds)other).m_usedFid = (IFunctionInhibitionNeeds)referencedId.getLast();
							((ObdRatioServiceNeeds)other).m_dbIsSetUsedFid = true;
						}
					}
					// Marks all elements of this type as loaded for this reference, so later calls
					// without recurse skip the query.
					cache.setLoaded(dbGetType(), 10);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
	  	}
	}

	protected void dbSaveUsedFid(int ref) throws TresosDBException
	{
		// Saves only a set target. If the link is already recorded, dbSetUsedFid writes nothing.
		if ( dbIsPersistent() && (m_usedFid != null))
			dbSetUsedFid(m_usedFid, ref);
	}

	/**
	 * Set 1:0..1 RateBasedMonitoredEvent (event)
	 */
	protected void setRateBasedMonitoredEvent_(IDiagnosticEventNeeds rateBasedMonitoredEvent) {
		// Delegates to the public setter, which loads, compares and writes the foreign key.
		setRateBasedMonitoredEvent(rateBasedMonitoredEvent);
	}

	protected DiagnosticEventNeeds getRateBasedMonitoredEvent_() {
		// load from database
		dbLoadRateBasedMonitoredEvent(false);
		checkRateBasedMonitoredEvent();
		return (DiagnosticEventNeeds)m_rateBasedMonitoredEvent;
	}

	@Override
	public void setRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException{
		// load from database
		dbLoadRateBasedMonitoredEvent(false);
		if( m_rateBasedMonitoredEvent == rateBasedMonitoredEvent )
		{
			// already present - have you forgotten to clear in case of a modifiable reference?
			return;
		}
		// additional checks
		checkSetRateBasedMonitoredEvent(rateBasedMonitoredEvent);

		// Clears the old foreign key before storing the new target, so
		// dbSetRateBasedMonitoredEvent finds its flag cleared and writes.
		if ( m_rateBasedMonitoredEvent != null ) {
			dbUnsetRateBasedMonitoredEvent(m_rateBasedMonitoredEvent);
		}

		m_rateBasedMonitoredEvent = rateBasedMonitoredEvent;

		// update database
		if ( m_rateBasedMonitoredEvent != null ) {
			dbSetRateBasedMonitoredEvent(m_rateBasedMonitoredEvent);
		}
	}

	private void checkSetRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException{
		if (rateBasedMonitoredEvent == null) {
			return;
		}
		// As for usedFid, only two different non-null databases are refused here.
		if (dbGetTresosDB() != null && rateBasedMonitoredEvent.dbGetTresosDB() != null &&
		  	  dbGetTresosDB() != rateBasedMonitoredEvent.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  		}
	}


	/**
	 * Unlink all references to IDiagnosticEventNeeds (only used by dbDelete)
	 * @throws TresosDBException
	 */
	protected void unsetAllRateBasedMonitoredEvent() throws TresosDBException {
		// Writes NULL to the foreign-key column of a persistent element.
		setRateBasedMonitoredEvent(null); // delete all
	}


	/**
	 * Returns 1:0..1 RateBasedMonitoredEvent (event)
	 */
	@Override
	public IDiagnosticEventNeeds getRateBasedMonitoredEvent() throws TresosDBException {
		// load from database
		dbLoadRateBasedMonitoredEvent(false);
		checkRateBasedMonitoredEvent();
		return m_rateBasedMonitoredEvent;
	}


	@Override
	public IDiagnosticEventNeeds getValidRateBasedMonitoredEvent() throws TresosDBException
	{
		if( !isRateBasedMonitoredEventValid() ) {
			throw newInvalidQueryException("RateBasedMonitoredEvent");
		}
		return getRateBasedMonitoredEvent();
	}

	@Override
	public boolean isRateBasedMonitoredEventValid() throws TresosDBException {
		// load from database
		dbLoadRateBasedMonitoredEvent(false);
		checkRateBasedMonitoredEvent();
		return (m_rateBasedMonitoredEvent != null);
	}

	@Override
	public boolean isRateBasedMonitoredEventOptional() {
		return true;
	}


	/**
	 * If m_rateBasedMonitoredEvent is no longer persistent, set it to null.
	 */
	private void checkRateBasedMonitoredEvent() throws TresosDBException {
		// Clears a target that has lost its database row, including in the database.
		if (dbIsPersistent() && (m_rateBasedMonitoredEvent != null) && !m_rateBasedMonitoredEvent.dbIsPersistent()) {
			setRateBasedMonitoredEvent(null);
		}
	}




	// ------------------------------
	// database stuff - 1:0..1 reference
  	// ------------------------------

	private void dbSetRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent) throws TresosDBException {
		dbSetRateBasedMonitoredEvent(rateBasedMonitoredEvent, DB_SAVE_BOTH);
	}

	/**
	 * True when the ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID column holds the current
	 * target's id.
	 */
	private boolean m_dbIsSetRateBasedMonitoredEvent = false;

	private void dbSetRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// A target without a row has no id to store, so it is refused.
				if (!rateBasedMonitoredEvent.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ObdRatioServiceNeeds", "rateBasedMonitoredEvent", getNearestIdentifiableAsPath(), "IDiagnosticEventNeeds" ));

				if (!m_dbIsSetRateBasedMonitoredEvent) {
					long otherId = rateBasedMonitoredEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent",
								accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[]{"ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID"}));
						}
						// Parameter 1 is the target id and parameter 2 this element's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRateBasedMonitoredEvent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRateBasedMonitoredEvent(IDiagnosticEventNeeds rateBasedMonitoredEvent) {
		// Writes NULL only when a link is recorded, and always clears the flag afterwards.
		if (dbIsPersistent() && m_dbIsSetRateBasedMonitoredEvent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetRateBasedMonitoredEvent",
							accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[]{"ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRateBasedMonitoredEvent = false;
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadRateBasedMonitoredEvent(boolean recurse){
		boolean isDbClassLoadObdRatioServiceNeeds = false;
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache =
				accessor.getPersistentEntityCache();
			synchronized(accessor){
				// Uses key 11, so this reference is loaded once per type independently of the
				// others.
				if (!recurse && cache.isLoaded(dbGetType(), 11)) return;
				// These thirteen names set the column order that DiagnosticEventNeeds' loader
				// reads with the same index-plus-offset scheme, so order and contents must match
				// what it expects.
				List<String> dbLoadAttributesRateBasedMonitoredEvent = Arrays.asList(new String[]{"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "dtcKind", "dtcNumber", "considerPtoStatus", "obdDtcNumber", "udsDtcNumber", "reportBehavior", "prestoredFreezeframeStoredInNvm", "usesMonitorData"});
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbLoadRateBasedMonitoredEvent");
				try{
					if (query == null) {
						String[] attributes = dbLoadAttributesRateBasedMonitoredEvent.toArray(new String[dbLoadAttributesRateBasedMonitoredEvent.size()]);
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbLoadRateBasedMonitoredEvent",
							accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds","ID","ServiceNeeds_Type","CMN2_ServiceNeeds","ID","ObdRatioServiceNeeds_RateBasedMonitoredEvent_ID",attributes));
					}
					List<Pair<Long, IDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEventNeeds>>();
					DiagnosticEventNeeds.dbClassLoadDiagnosticEventNeeds(m_tresosDB, query,dbLoadAttributesRateBasedMonitoredEvent,recurse, referencedIds);
					// Cleared before the pairs are handed out, so an element with no joined row
					// ends with no event.
					m_rateBasedMonitoredEvent = null;
					for (Pair<Long, IDiagnosticEventNeeds> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IObdRatioServiceNeeds other = (IObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
						// At most one full load of this type per call, to bring uncached referrers
						// into the cache.
						if (other == null && !isDbClassLoadObdRatioServiceNeeds) {
							dbClassLoadObdRatioServiceNeeds(m_tresosDB, false);
							isDbClassLoadObdRatioServiceNeeds = true;
							other = (IObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ObdRatioServiceNeeds) {
							((ObdRatioServiceNeeds)other).m_rateBasedMonitoredEvent = (IDiagnosticEventNeeds)referencedId.getLast();
							((ObdRatioServiceNeeds)other).m_dbIsSetRateBasedMonitoredEvent = true;
						}
					}
					// Later calls without recurse skip the query.
					cache.setLoaded(dbGetType(), 11);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
	  	}
	}

	protected void dbSaveRateBasedMonitoredEvent(int ref) throws TresosDBException
	{
		// Writes the foreign key only when a target is set and not yet recorded.
		if ( dbIsPersistent() && (m_rateBasedMonitoredEvent != null))
			dbSetRateBasedMonitoredEvent(m_rateBasedMonitoredEvent, ref);
	}

	/**
	 * Set 0..n UsedSecondaryFid (function)
	 */
	protected void setUsedSecondaryFids_(Set<IFunctionInhibitionNeeds> usedSecondaryFids) {
		// Removes from a copy, because the returned set is an unmodifiable view of
		// m_usedSecondaryFids, which removeUsedSecondaryFid changes while the loop runs.
		Set<? extends IFunctionInhibitionNeeds> entities = getUsedSecondaryFids();
		if (entities != null) {
			for( IFunctionInhibitionNeeds entity : new ArrayList<IFunctionInhibitionNeeds>(entities) ) {
				removeUsedSecondaryFid( entity );
			}
		}
		// A null argument just leaves the set empty.
		if (usedSecondaryFids != null) {
			for( IFunctionInhibitionNeeds entity : usedSecondaryFids ) {
				addUsedSecondaryFid( entity );
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<FunctionInhibitionNeeds> getUsedSecondaryFids_() {
		// load from database
		dbLoadUsedSecondaryFid(false);
		checkUsedSecondaryFid();
		// The set is declared with the interface type and is cast through Object to the
		// implementation type without checking its members.
		Object result = m_usedSecondaryFids;
		return (LinkedHashSet<FunctionInhibitionNeeds>)result;
	}

	/**
	 * Adds a association to UsedSecondaryFid(s)
	 * @param usedSecondaryFid
	 * @throws TresosDBException
	 */
	@Override
	public void addUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFid) throws TresosDBException{
		//check preconditions
		Assert.assertNotNull("usedSecondaryFid", usedSecondaryFid);
		// load from database
		dbLoadUsedSecondaryFid(false);
		// Membership uses the LinkedHashSet's equals and hashCode, so adding an equal element
		// again writes nothing.
		if ( m_usedSecondaryFids.contains( usedSecondaryFid) ) {
			// already present - have you forgotten to clear in case of a modifiable reference?
			return;
		}
		// additional checks
		checkAddUsedSecondaryFid(usedSecondaryFid);

		// The set in memory is updated first, then a link row is inserted if this element is
		// persistent.
		m_usedSecondaryFids.add(usedSecondaryFid);

		// update database
		dbSetUsedSecondaryFid(usedSecondaryFid);
	}

	private void checkAddUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFid) throws TresosDBException{
		if (dbGetTresosDB() != null && usedSecondaryFid.dbGetTresosDB() != null &&
		  	  dbGetTresosDB() != usedSecondaryFid.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  		}
	}

	/**
	 * Removes a association to UsedSecondaryFid(s)
	 * @param usedSecondaryFid
	 * @throws TresosDBException
	 */
	@Override
	public void removeUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFid) throws TresosDBException{
		//check preconditions
		Assert.assertNotNull("usedSecondaryFid", usedSecondaryFid);
		// load from database
		dbLoadUsedSecondaryFid(false);
		// Removing an element that is not in the set does nothing.
		if ( !m_usedSecondaryFids.contains( usedSecondaryFid) ) {
			// not present
			return;
		}

		// Removes from memory, then deletes the matching link row.
		m_usedSecondaryFids.remove(usedSecondaryFid);

		// update database
		dbUnsetUsedSecondaryFid(usedSecondaryFid);
	}

	/**
	 * Unlink all references to IFunctionInhibitionNeeds (only used by dbDelete)
	 * @throws TresosDBException
	 */
	protected void unsetAllUsedSecondaryFid() throws TresosDBException {
		// Drops the set and deletes all link rows of this element. The next read finds the type
		// already marked loaded and starts from an empty set.
		Set<? extends IFunctionInhibitionNeeds> usedSecondaryFids = m_usedSecondaryFids;
		m_usedSecondaryFids = null;
		dbUnsetUsedSecondaryFid(usedSecondaryFids); // delete all
	}

	/**
	 * Returns 0..n UsedSecondaryFids (function)
	 */
	@Override
	public Set<? extends IFunctionInhibitionNeeds> getUsedSecondaryFids() throws TresosDBException {
		// load from database
		dbLoadUsedSecondaryFid(false);
		checkUsedSecondaryFid();

		// Callers get a read-only view and must go through add and remove, which also update the
		// database.
		return Collections.unmodifiableSet( m_usedSecondaryFids );
	}


	/**
	 * Removes references to entities that are no longer persistent.
	 */
	private void checkUsedSecondaryFid() throws TresosDBException {
		// Targets without a row are collected first and removed afterwards, so the set is not
		// changed while it is being iterated.
		if (dbIsPersistent() ) {
			Set<IFunctionInhibitionNeeds> dangling = null;
			for (IFunctionInhibitionNeeds usedSecondaryFid : m_usedSecondaryFids) {
				if (!usedSecondaryFid.dbIsPersistent()) {
					if (dangling == null) dangling = new HashSet<IFunctionInhibitionNeeds>();
					dangling.add(usedSecondaryFid);
				}
			}
			if (dangling != null) {
				m_usedSecondaryFids.removeAll(dangling);
				// Removes the matching link rows from the database in one statement.
				dbUnsetUsedSecondaryFids_Dangling(dangling);
			}
		}
	}



	@Override
	public boolean isUsedSecondaryFidOptional() {
		return true;
	}
	// ------------------------------
	// database stuff - 0..n references
	// ------------------------------

	private void dbSetUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFid) throws TresosDBException {
		dbSetUsedSecondaryFid(usedSecondaryFid, DB_SAVE_BOTH);
	}


	/**
	 * Targets whose link row is known to exist. Successful inserts and loads fill it, and it
	 * prevents duplicate link rows.
	 */
	private HashSet<IFunctionInhibitionNeeds> m_dbIsSetUsedSecondaryFids = new HashSet<IFunctionInhibitionNeeds>(4);

	private void dbSetUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFid, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// A link row needs the target's id, so a target without a row is refused.
				if (!usedSecondaryFid.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"ObdRatioServiceNeeds", "usedSecondaryFid", getNearestIdentifiableAsPath(), "IFunctionInhibitionNeeds" ));

				// Inserts only when no row is recorded yet, so calling this twice for the same
				// target writes one row.
				if (!m_dbIsSetUsedSecondaryFids.contains(usedSecondaryFid)) {
					long otherId = usedSecondaryFid.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbSetUsedSecondaryFid");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbSetUsedSecondaryFid",
								accessor.createInsertRow("REF2_ObdRatioServiceNeeds_usedSecondaryFid", null,new String[]{"ID","ObdRatioServiceNeeds_UsedSecondaryFid_ID"}));
						}
						// The link row holds this element's id first and the target's id second.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetUsedSecondaryFids.add(usedSecondaryFid);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	private void dbUnsetUsedSecondaryFid(IFunctionInhibitionNeeds usedSecondaryFid) {
		// Deletes only when both ends have ids and a row is recorded, because the statement needs
		// both ids.
		if (dbIsPersistent() && usedSecondaryFid.dbIsPersistent() && m_dbIsSetUsedSecondaryFids.contains(usedSecondaryFid)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbUnSetUsedSecondaryFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbUnSetUsedSecondaryFid",
							accessor.deleteRowById2("REF2_ObdRatioServiceNeeds_usedSecondaryFid","ID","ObdRatioServiceNeeds_UsedSecondaryFid_ID"));
					}
					query.setLong(1,m_dbId);
					query.setLong(2,usedSecondaryFid.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
				  	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Always removes the target from tracking, so a later add inserts again.
		m_dbIsSetUsedSecondaryFids.remove(usedSecondaryFid);
	}

	private void dbUnsetUsedSecondaryFids_Dangling(Set<IFunctionInhibitionNeeds> dangling) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbUnSetUsedSecondaryFids_Dangling");


				try {
					if (query == null) {
						// Deletes, in one statement, the link rows of this element that the
						// exclusion select against CMN2_ServiceNeeds picks out, instead of one
						// delete per target.
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbUnSetUsedSecondaryFids_Dangling",
							accessor.deleteRowByExclusionSelect("REF2_ObdRatioServiceNeeds_usedSecondaryFid","ID","ObdRatioServiceNeeds_UsedSecondaryFid_ID","CMN2_ServiceNeeds","ID"));
					}
					query.setLong(1,m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
				  	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Drops the dangling targets from tracking whether or not the delete ran.
		m_dbIsSetUsedSecondaryFids.removeAll(dangling);
	}
	private void dbUnsetUsedSecondaryFid(Set<? extends IFunctionInhibitionNeeds> usedSecondaryFids) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbUnSetAllUsedSecondaryFid");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbUnSetAllUsedSecondaryFid",
							accessor.deleteRowById("REF2_ObdRatioServiceNeeds_usedSecondaryFid", "ID"));
					}
					// Deletes every link row whose ID column equals this element's id.
					query.setLong(1,m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
				  	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The argument may be null when no set was ever loaded; in that case only the database
		// rows are removed.
		if (usedSecondaryFids != null)
			for (IFunctionInhibitionNeeds usedSecondaryFid : usedSecondaryFids) {
				m_dbIsSetUsedSecondaryFids.remove(usedSecondaryFid);
			}
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadUsedSecondaryFid(boolean recurse){
		boolean isDbClassLoadObdRatioServiceNeeds = false;
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache =
				accessor.getPersistentEntityCache();
			synchronized(accessor){
				// Key 12 marks this reference as loaded for the type. Without recurse only an
				// empty set is ensured; with recurse this element's set is discarded and every
				// link is read again.
				if (cache.isLoaded(dbGetType(), 12)) {
					if (!recurse) {
						if (m_usedSecondaryFids == null) m_usedSecondaryFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
						return;
					} else {
						m_usedSecondaryFids = null;
					}
				}
				List<String> dbLoadAttributesUsedSecondaryFid = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("ObdRatioServiceNeeds_dbLoadUsedSecondaryFid");
				try{
					if (query == null) {
						String[] attributes = dbLoadAttributesUsedSecondaryFid.toArray(new String[dbLoadAttributesUsedSecondaryFid.size()]);
						// Joins the link table to the service-needs table to select each target's
						// attributes, with the referring element's id in the last column.
						query = accessor.createPreparedStatement("ObdRatioServiceNeeds_dbLoadUsedSecondaryFid",
							accessor.createSelectIdsFromJoin("CMN2_ServiceNeeds","ID","ServiceNeeds_Type","REF2_ObdRatioServiceNeeds_usedSecondaryFid","ID","ObdRatioServiceNeeds_UsedSecondaryFid_ID",attributes));
					}
					List<Pair<Long, IFunctionInhibitionNeeds>> referencedIds = new ArrayList<Pair<Long, IFunctionInhibitionNeeds>>();
					FunctionInhibitionNeeds.dbClassLoadFunctionInhibitionNeeds(m_tresosDB, query,dbLoadAttributesUsedSecondaryFid,recurse, referencedIds);
					for (Pair<Long, IFunctionInhibitionNeeds> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IObdRatioServiceNeeds other = (IObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadObdRatioServiceNeeds) {
							dbClassLoadObdRatioServiceNeeds(m_tresosDB, false);
							isDbClassLoadObdRatioServiceNeeds = true;
							other = (IObdRatioServiceNeeds)cache.getEntity(dbGetType(), id);
						}
						// Appends the target to the referrer's set, creating the set when needed,
						// and records that the link row exists, so a later save does not insert it
						// again.
						if (other != null) {
							if (((ObdRatioServiceNeeds)other).m_usedSecondaryFids == null) ((ObdRatioServiceNeeds)other).m_usedSecondaryFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
							((ObdRatioServiceNeeds)other).m_usedSecondaryFids.add((IFunctionInhibitionNeeds)referencedId.getLast());
							((ObdRatioServiceNeeds)other).m_dbIsSetUsedSecondaryFids.add((IFunctionInhibitionNeeds)referencedId.getLast());
						}
					}
					// Marks the type loaded for this reference only after the pairs have been
					// handed out.
					cache.setLoaded(dbGetType(), 12);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set, even when the element is not persistent or the query failed.
		if (m_usedSecondaryFids == null) m_usedSecondaryFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
	}

	protected void dbSaveUsedSecondaryFid(int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			if (m_usedSecondaryFids != null) {
				// Inserts a link row for every target not yet recorded. Recorded ones are skipped
				// by the check inside dbSetUsedSecondaryFid.
				for ( IFunctionInhibitionNeeds o : m_usedSecondaryFids ) {
					dbSetUsedSecondaryFid(o, ref);
				}
			} else {
				// Nothing to write, but a null set is replaced by an empty one.
				m_usedSecondaryFids = new LinkedHashSet<IFunctionInhibitionNeeds>();
			}
		}
	}




 	// ------------------------------
 	// parent
 	// ------------------------------

	public static List<Class<? extends IEntity>> getParentTypes() {
		// The model types that may contain this element, as a fixed-size list built on each call.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class});
	}

	// ------------------------------
  	// IClassEntity
  	// ------------------------------

	@Override
	public IClassEntity modelGetParent() {
		// Tries the three inherited dependency getters in a fixed order and returns the first
		// non-null one. If more than one were set, the SwcServiceDependency parent wins.
		IClassEntity parent = null;
		parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null) return parent;
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null) return parent;
		parent = (IClassEntity)getBswServiceDependency();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance(){
		// Returns a blank element with a new random UUID, no short name and no database identity.
		return new ObdRatioServiceNeeds();
	}

	@Override
	public  String modelGetName(IClassEntity entity) {
		// Always returns null, whatever entity is passed.
		return null;
	}

	public  boolean modelAcceptsChilds() {
		// This element holds no children, so all child methods below return empty lists or throw.
		return false;
	}
	@Override
	public  List<String> modelGetChildNames() {
		// An immutable empty list, unlike the fresh lists from modelGetChilds.
		return Collections.emptyList();
	}

	@Override
	public  List<IClassEntity> modelGetChilds() {
		// A new empty list on each call, so a caller may add to it without affecting the element.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public  List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public  void modelAddChild(String name, IClassEntity child) {
		// A string switch with only a default: every name throws TresosDBException, and a null
		// name throws NullPointerException from the switch itself.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public  void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ------------------------------
  	// IReferenceAccessor
  	// ------------------------------

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		// No child names exist, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and cached in a static field for all instances. Concurrent first
		// calls may each build a list, but the lists have equal contents.
		if (s_modelReferenceNames != null) return s_modelReferenceNames;
		List<String> modelReferenceNames = Arrays.asList(new String[]{"usedFid", "rateBasedMonitoredEvent", "usedSecondaryFid"});
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter loads its reference if needed and drops deleted targets, so the result
		// reflects the database. Single references come first, then the secondary set in its
		// iteration order.
		if (getUsedFid() != null)
			results.add((IClassEntity)getUsedFid());
		if (getRateBasedMonitoredEvent() != null)
			results.add((IClassEntity)getRateBasedMonitoredEvent());
		results.addAll((Collection<? extends IClassEntity>)getUsedSecondaryFids());
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Returns zero or one element for the single references and the whole set for
		// usedSecondaryFid.
		switch (name) {
		case "usedFid":
			if (getUsedFid() != null)
			    results.add((IClassEntity)getUsedFid());
			break;
		case "rateBasedMonitoredEvent":
			if (getRateBasedMonitoredEvent() != null)
			    results.add((IClassEntity)getRateBasedMonitoredEvent());
			break;
		case "usedSecondaryFid":
			results.addAll((Collection<? extends IClassEntity>)getUsedSecondaryFids());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "usedFid":
			return false;
		case "rateBasedMonitoredEvent":
			return false;
		case "usedSecondaryFid":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "usedFid":
			return true;
		case "rateBasedMonitoredEvent":
			return true;
		case "usedSecondaryFid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "usedFid":
			return false;
		case "rateBasedMonitoredEvent":
			return false;
		case "usedSecondaryFid":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "usedFid":
			// Type-checks before delegating, so a wrong element fails with a named type in the
			// message instead of a ClassCastException.
			if (!(ref instanceof IFunctionInhibitionNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			setUsedFid((IFunctionInhibitionNeeds)ref);
			break;
		case "rateBasedMonitoredEvent":
			if (!(ref instanceof IDiagnosticEventNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
			setRateBasedMonitoredEvent((IDiagnosticEventNeeds)ref);
			break;
		case "usedSecondaryFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			// Adding a secondary target that is already present does nothing.
			addUsedSecondaryFid((IFunctionInhibitionNeeds)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	@Override
	public  void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "usedFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			// For the single references, ref is only type-checked; the current target is cleared
			// whichever element it is.
			setUsedFid(null);
			break;
		case "rateBasedMonitoredEvent":
			if (!(ref instanceof IDiagnosticEventNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
			setRateBasedMonitoredEvent(null);
			break;
		case "usedSecondaryFid":
			if (!(ref instanceof IFunctionInhibitionNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFunctionInhibitionNeeds.class.getSimpleName());
			// Removes only the given element from the secondary set.
			removeUsedSecondaryFid((IFunctionInhibitionNeeds)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Two references hold at most one target; usedSecondaryFid holds a set.
		switch (name) {
		case "usedFid":
			return true;
		case "rateBasedMonitoredEvent":
			return true;
		case "usedSecondaryFid":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	// ------------------------------
  	// IAttributeAccessor
  	// ------------------------------
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		// Gives the declared target interface of each reference. The two function references share
		// IFunctionInhibitionNeeds.
		switch (name) {
		case "usedFid":
			return IFunctionInhibitionNeeds.class;
		case "rateBasedMonitoredEvent":
			return IDiagnosticEventNeeds.class;
		case "usedSecondaryFid":
			return IFunctionInhibitionNeeds.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames(){
		// Lazily built static list, cached in the same way as the reference names.
		if (s_modelAttributeNames != null) return s_modelAttributeNames;
		// The audience attribute comes first, followed by the eight single-valued attributes in
		// the same order as the database columns.
		List<String> modelAttributeNames = Arrays.asList(new String[]{
"audience",
"diagRequirement",
"securityAccessLevel",
"category",
"uuid",
"shortName",
"iumprGroup",
"connectionType",
"denominatorGroup",
	});
		s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames);
		return s_modelAttributeNames;
	}

	@Override
	public  List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "audience":
			// Audience can contribute several values. Every other attribute contributes one value
			// when valid and none otherwise.
			results.addAll(getAudiences_());
			break;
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
		case "iumprGroup":
			if (isIumprGroupValid())
				results.add(getIumprGroup());
			break;
		case "connectionType":
			if (isConnectionTypeValid())
				results.add(getConnectionType());
			break;
		case "denominatorGroup":
			if (isDenominatorGroupValid())
				results.add(getDenominatorGroup());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public  List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Returns the values of all attributes in one flat list without their names, in the order
		// of modelGetAttributeNames.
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
		if (isIumprGroupValid())
			results.add(getIumprGroup());
		if (isConnectionTypeValid())
			results.add(getConnectionType());
		if (isDenominatorGroupValid())
			results.add(getDenominatorGroup());
		return results;
	}
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "audience":
			// The audience value is added to the list, while the other attributes are replaced. A
			// value of the wrong class throws ClassCastException from the cast.
			addAudience((DiagnosticAudienceEnum)value);
			break;
		case "diagRequirement":
			setDiagRequirement((String)value);
			break;
		case "securityAccessLevel":
			// The value must be a Long, matching the type dbLoad parses and modelGetAttributeType
			// reports.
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
		case "iumprGroup":
			setIumprGroup((String)value);
			break;
		case "connectionType":
			setConnectionType((ObdRatioConnectionKindEnum)value);
			break;
		case "denominatorGroup":
			setDenominatorGroup((DiagnosticDenominatorConditionEnum)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	@Override
	public  void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "audience":
			// Audience removes the given value. For the single-valued attributes the value is
			// ignored and the attribute is marked invalid.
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
		case "iumprGroup":
			setIumprGroupInvalid();
			break;
		case "connectionType":
			setConnectionTypeInvalid();
			break;
		case "denominatorGroup":
			setDenominatorGroupInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Only audience may hold several values.
		switch (name) {
		case "audience":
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
		case "iumprGroup":
			return true;
		case "connectionType":
			return true;
		case "denominatorGroup":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "audience":
			return DiagnosticAudienceEnum.class;
		case "diagRequirement":
			return String.class;
		case "securityAccessLevel":
			// Long matches the Long.valueOf parse in dbLoad and the cast in modelAddAttribute.
			return Long.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "iumprGroup":
			return String.class;
		case "connectionType":
			return ObdRatioConnectionKindEnum.class;
		case "denominatorGroup":
			return DiagnosticDenominatorConditionEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ------------------------------
  	// Verifier
  	// ------------------------------	

	/**
	 * Validate meta data of ObdRatioServiceNeeds.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the superclass checks and then the checks for this class. A
		// null verifier or one of another class is reported on status, and nothing is reported
		// when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyObdRatioServiceNeeds(this, status);
		} else if(verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks up the custom attribute definitions registered for this element name under the
		// factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ObdRatioServiceNeeds");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name for this element name and model type.
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ObdRatioServiceNeeds", attributeName);
	}
}
