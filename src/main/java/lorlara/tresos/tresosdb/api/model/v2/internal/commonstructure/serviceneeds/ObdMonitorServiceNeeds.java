/*
 * Maps one OBD monitor service-needs entity onto a database row, keeping a copy of its attributes
 * in memory and writing every change back at once. Its scalar attributes live in one
 * CMN2_ServiceNeeds row tagged with a type discriminator. Its audience values live in a separate
 * table with one row per value. Its two single-valued references, applicationDataType and
 * eventNeeds, are foreign-key columns of that same row. Static class loaders run a query, create
 * or reuse cached instances through reflection, and can hand back (referring id, entity) pairs so
 * that reference loaders can share one join query among all instances. The model* methods give
 * generic, name-based access to the same attributes and references, and every setter ends in
 * dbSave, so a persistent instance stays in step with its row.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticMonitorUpdateKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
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
 * An instance has two states: unpersisted, when it has no TresosDB or m_dbId is negative and
 * setters only change memory, and persistent, when each setter rewrites the row. dbSave with a
 * TresosDB moves it into the persistent state and dbDelete moves it back out.
 */
public class ObdMonitorServiceNeeds
	extends AbstractDiagnosticCapabilityElement
	implements IPersistentEntity, IIdentifiableClassEntity, IObdMonitorServiceNeeds, IConstants, IModelElementNames
{
	/**
	* Create an unpersisted ObdMonitorServiceNeeds
	*/
	protected ObdMonitorServiceNeeds()
	{
		// A new unsaved entity gets a random UUID at once, so the uuid column is set the first
		// time the row is inserted.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	* Create an unpersisted ObdMonitorServiceNeeds with given short name
	*/
	public ObdMonitorServiceNeeds(String shortName)
	{
		// Rejects an empty short name before any state is set, so no instance is ever created with
		// a blank name through this constructor.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this class, so callers that compare entity types
	 * see IObdMonitorServiceNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IObdMonitorServiceNeeds.class;
	}

	/** Discriminator value stored in database */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdMonitorServiceNeeds.class);

	/**
	 * Each of these fields holds null while the attribute is invalid or unset; the is…Valid
	 * methods test only for null, and saving writes SQL NULL for them.
	 */
	protected Long m_testId;
	protected Long m_unitAndScalingId;
	protected Long m_onBoardMonitorId;
	protected DiagnosticMonitorUpdateKindEnum m_updateKind;

	/**
	 * Builds the instance around an existing row id and loads its columns at once with its own
	 * query. dbClassLoadCreateClass reaches this constructor through reflection when no attribute
	 * list was given, so it has to stay public with exactly this signature.
	 */
	@Deprecated
	public ObdMonitorServiceNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		// Because m_tresosDB and m_dbId are already set, dbLoad can run its own select; on failure
		// it returns false and only queues an error, which leaves the fields unset.
		dbLoad();
	}

	/**
	 * Variant used by the class loaders when the query already returned the attribute columns. It
	 * reads the current row of result instead of running a second select, so the cursor must
	 * already be on this entity's row.
	 */
	@Deprecated
	public ObdMonitorServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// If the instance is already attached to this database, the superclass is not called, so
		// repeated attaching costs nothing.
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);
	
	}	

	/**
	 * Loads every row of CMN2_ServiceNeeds that is selected by the ServiceNeeds_Type
	 * discriminator. The statement is cached in the accessor under a fixed name, so only the first
	 * call builds the SQL.
	 */
	public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdMonitorServiceNeeds_selectIds");
		
		if (selectIds == null)
		{
			// This query passes no attribute list, so each row yields only id and type, and each
			// new instance is then built with the two-argument constructor, which runs its own
			// single-row select.
			selectIds = accessor.createPreparedStatement("ObdMonitorServiceNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		
		return dbClassLoadObdMonitorServiceNeeds(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Looks up one entity by id. It returns null when the id is unknown, the row holds another
	 * type, or binding the id fails, and in the last case an error is also queued.
	 */
	public static IObdMonitorServiceNeeds dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Unlike the other loaders, this one calls createPreparedStatement on every call instead
		// of first asking getPreparedStatement for a cached statement.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ObdMonitorServiceNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
			return null; // error ...
		}
		
		LinkedHashSet<IObdMonitorServiceNeeds> loadedClasses = dbClassLoadObdMonitorServiceNeeds(tresosDB, selectClassById, null, recurse);
		
		// The set has at most one element here because the query is by primary key, so the first
		// element is the result.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
		
	public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core row-to-entity loop that the other loaders share. When referingIds is non-null, the
	 * query must carry the id of the referring entity in its last column, and each loaded entity
	 * is paired with that id so the caller can attach it to the right owner.
	 */
	public static LinkedHashSet<IObdMonitorServiceNeeds> dbClassLoadObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdMonitorServiceNeeds>> referingIds)
	{
		LinkedHashSet<IObdMonitorServiceNeeds> classes = new LinkedHashSet<IObdMonitorServiceNeeds>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor lock is held while the result set is open, so other threads cannot run
			// statements on the same connection in the middle of the read.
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

				// A null result or a failed execute gives an empty set, not null; callers such as
				// the by-id loader rely on that and check the size.
				if (result == null) return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IObdMonitorServiceNeeds o = dbClassLoadCreateClassObdMonitorServiceNeeds(tresosDB, result, attributes);

					// Rows whose discriminator maps to a type outside IObdMonitorServiceNeeds come
					// back as null and are skipped without any error.
					if (o == null) continue;

					classes.add(o);

					if (referingIds != null)
					{
						// The last column holds the referring id. For example, with five columns
						// the pair is (result.getLong(5), o).
						referingIds.add(new Pair<Long, IObdMonitorServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// References are loaded only after the accessor lock is released and the result set is
			// closed, because dbLoadReferenced runs further queries of its own.
			if (recurse)
			{
				for (IObdMonitorServiceNeeds o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
		}

		return classes;
	}

	public static LinkedHashMap<String, IObdMonitorServiceNeeds> dbClassLoadIdentifiableObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader, but the entities are keyed by short name. If two rows share a short
	 * name, the later entity replaces the earlier one under that key and keeps the key's first
	 * position; both still go into referingIds.
	 */
	public static LinkedHashMap<String, IObdMonitorServiceNeeds> dbClassLoadIdentifiableObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdMonitorServiceNeeds>> referingIds)
	{
		LinkedHashMap<String, IObdMonitorServiceNeeds> classes = new LinkedHashMap<String, IObdMonitorServiceNeeds>();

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

				if (result == null) return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IObdMonitorServiceNeeds o = dbClassLoadCreateClassObdMonitorServiceNeeds(tresosDB, result, attributes);

					if (o == null) continue;

					// The short name was set either by the constructor's dbLoad or from the row
					// passed in, so it is available at this point; a row whose shortName column is
					// NULL has an invalid name and is keyed by whatever getShortName then returns.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IObdMonitorServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();

			}

			if (recurse)
			{
				for (IObdMonitorServiceNeeds o : classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();

				}

			}

		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
		}

		return classes;
	}

	/**
	 * Turns one result row into an entity. Column 1 is the id and column 2 the discriminator. The
	 * cache is asked first, so each id maps to one live object and repeated loads return the same
	 * instance without rereading the row.
	 */
	private static IObdMonitorServiceNeeds dbClassLoadCreateClassObdMonitorServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			//try to create more specialised type
			String discriminator = result.getString(2);

			// The factory maps the stored discriminator to an implementation class, which may be a
			// more specialised class than this one.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			// An unknown discriminator or one for an unrelated service-needs type yields null,
			// which the callers read as a row to skip.
			if (type == null || !IObdMonitorServiceNeeds.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the AbstractServiceNeeds class, so every service-needs type in
			// this table shares one id space in the cache.
			IObdMonitorServiceNeeds o = (IObdMonitorServiceNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);

			if (o != null)
			{
				return o;
			}

			try
			{
				// Without an attribute list the new object loads itself with a separate query.
				// With one, it reads the columns of the current row, which is why result must not
				// be advanced before this call.
				if (attributes == null)
				{
					Constructor<?> c = type.getConstructor(TresosDB.class, long.class);

					o = (IObdMonitorServiceNeeds)c.newInstance(tresosDB, id);
				}
				else
				{
					Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);

					o = (IObdMonitorServiceNeeds)c.newInstance(tresosDB, id, result, attributes);
				}

				// The object is cached at once, so a later lookup of the same id, including one
				// from a nested reference load, finds this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			catch (Exception e)
			{
				// Reflection failures, such as a missing public constructor on the resolved class,
				// become an unchecked exception rather than a queued error, so they propagate
				// through the class loaders.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
			return null; // error ...
		}
	}

	/**
	 * Reloads the scalar attributes from the database with a fresh query of its own.
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Copies one row into the fields. It needs m_dbId and m_tresosDB to be set and returns false
	 * after queuing an error on any database failure or type mismatch. If result or attributes is
	 * missing, it runs its own select; either way, column i+3 holds attribute i of the list,
	 * because columns 1 and 2 are id and discriminator.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			boolean ownQuery = false;

			// A caller-supplied result is used only when an attribute list comes with it, since
			// the column indexes are derived from that list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ObdMonitorServiceNeeds_selectClassSingleAttributes");
				// The order of this array sets the column order of the select and so the offsets
				// below; if an entry is added or moved here, the update and insert statements must
				// list the same attributes.
				String[] attrs = {"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "testId", "unitAndScalingId", "onBoardMonitorId", "updateKind"
				};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ObdMonitorServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// If no row matches m_dbId, the method returns false without queuing an error,
					// and the fields stay as they were.
					if (result == null || !result.next()) return false;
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

				// A row whose discriminator belongs to another type is refused, so an id of some
				// other service-needs row cannot be loaded into this class.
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
		// While m_dbLoop is true, every setter's dbSave returns at once, so filling the fields
		// from the row writes nothing back to the database.
		m_dbLoop = true;
		int idx;

			// Example: "diagRequirement" is index 0 of the list and so is read from column 3;
			// "testId" is index 5 and is read from column 8.
			idx = attributes.indexOf("diagRequirement") + 3;
			// The type reported by the result set metadata, not the value, decides whether a
			// column counts as NULL here; a NULL column marks the attribute invalid.
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setDiagRequirement(result.getString(idx));
			} else {
				setDiagRequirementInvalid();
			}

			idx = attributes.indexOf("securityAccessLevel") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				// Numeric attributes are stored as text and parsed with Long.valueOf; text that is
				// not a number throws NumberFormatException, which the SQLException handler does
				// not catch, but the finally block still clears m_dbLoop.
				setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
			} else {
				setSecurityAccessLevelInvalid();
			}

			idx = attributes.indexOf("category") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setCategory(result.getString(idx));
			} else {
				setCategoryInvalid();
			}

			idx = attributes.indexOf("uuid") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setUuid(result.getString(idx));
			} else {
				setUuidInvalid();
			}

			idx = attributes.indexOf("shortName") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setShortName(result.getString(idx));
			} else {
				setShortNameInvalid();
			}

			idx = attributes.indexOf("testId") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setTestId(Long.valueOf(result.getString(idx)));
			} else {
				setTestIdInvalid();
			}

			idx = attributes.indexOf("unitAndScalingId") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setUnitAndScalingId(Long.valueOf(result.getString(idx)));
			} else {
				setUnitAndScalingIdInvalid();
			}

			idx = attributes.indexOf("onBoardMonitorId") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setOnBoardMonitorId(Long.valueOf(result.getString(idx)));
			} else {
				setOnBoardMonitorIdInvalid();
			}

			idx = attributes.indexOf("updateKind") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				// The enum is stored by constant name; a stored name that matches no constant
				// makes valueOf throw IllegalArgumentException.
				setUpdateKind(DiagnosticMonitorUpdateKindEnum.valueOf(result.getString(idx)));
			} else {
				setUpdateKindInvalid();
			}


			// Only a result set this method opened is closed; one supplied by a class loader stays
			// open for that loader's loop.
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
		// After a successful read, the audience state is reset through flushAudience and
		// m_customAttributes is cleared, so values held from before this load are not mixed with
		// the new row.
		flushAudience();
		m_customAttributes = null;
		}

		return true;
	}

	/**
	 * Loads all five single-valued references with recurse false. Each load is skipped if the
	 * cache already marks that reference loaded for this type.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
		dbLoadApplicationDataType(false);
		dbLoadEventNeeds(false);
	}

	// 1:n interface attribute 'diagnosticCapabilityElement_audience' of class 'Audience' of class 'DiagnosticCapabilityElement', helper
	private void dbLoadAudiences() throws TresosDBException
	{
		// The null check runs under the instance lock, so a list that is already loaded is kept.
		// An unpersisted entity gets an empty list and runs no query.
		synchronized (this)
		{
			if (m_audiences != null) return;

			if (!dbIsPersistent())
			{
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor)
		{
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("ObdMonitorServiceNeeds_selectMultiAttributeAudience");

			try
			{
				if (selectMultiAttributeAudience == null)
				{
					// Selects the audience rows of this entity from the side table; column 2 of
					// the result holds the value.
					selectMultiAttributeAudience =
						accessor.createPreparedStatement("ObdMonitorServiceNeeds_selectMultiAttributeAudience",
							accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID",
								new String[]{"audience",
								}));
				}

				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();

				selectMultiAttributeAudience.setLong(1, m_dbId);

				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);

				if (result != null)
				{
					while (result.next())
					{
						// Each stored value is turned back into an enum constant by name; a name
						// that matches no constant throws IllegalArgumentException.
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}

				// The list is stored even when the query returned no rows, so an entity with no
				// audiences ends up with an empty list, not a null one.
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
	 * Write-through entry point that the setters call. It does nothing while the entity is
	 * unpersisted, so changes to a new object stay in memory until dbSave(TresosDB) is called.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
		{
			// object is not persistent
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Attaches the entity to the given database and saves both its attributes and its references.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves according to refs. DB_SAVE_ASSOCIATIONS alone writes only the foreign-key columns of a
	 * row that already exists. A persistent entity gets a full UPDATE of its scalar columns and
	 * its audience rows. A new entity is INSERTed, gets its generated id, and is cached. Failures
	 * are queued, not thrown, except for the argument and state checks at the start.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Setter calls made while dbLoad fills the fields land here and are dropped.
		if (m_dbLoop) return;

		// An entity that is already saved cannot move to a different TresosDB instance.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must carry at least one of the bits in DB_SAVE_BOTH; passing 0 is an error.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Calling with a database on an entity that is already persisted does nothing unless only
		// the references are being saved; an attribute update has to go through the no-argument
		// dbSave.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// already persisted: only a save of the references goes on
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

		// check if parent is of the same database instance
		IEntity parentEntity = (IEntity)modelGetParent();

		// The parent, found through the dependency getters in modelGetParent, must belong to the
		// same database as this entity; an entity with no parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The method starts and commits a transaction only when the caller has none open, so it
		// can run inside a larger transaction without ending it early.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			// Every early return below passes through the finally block, which rolls back a
			// transaction this method opened, so a failed step leaves nothing half-written.
			if (!hasTransaction) accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and requires the row to exist already.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// A save of the references alone needs the row to exist already, since it only
				// updates foreign-key columns.
				if (m_dbId < 0)
				{
					// the referenced object is not saved to the database
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationDataType(DB_SAVE_ASSOCIATIONS);
				dbSaveEventNeeds(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId >= 0)
			{
			      PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_updateSingleAttributes");

			      try
			      {
			        if (updateSingleAttributes == null)
			        {
			          updateSingleAttributes = accessor.createPreparedStatement("ObdMonitorServiceNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "testId", "unitAndScalingId", "onBoardMonitorId", "updateKind",
			                  }
			              ));
			        }

			        // Parameter 1 is the discriminator, 2 to 10 follow the attribute order also
			        // used in dbLoad, and 11 is the id in the WHERE clause.
			        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

			        if (isDiagRequirementValid()) {
			          updateSingleAttributes.setString(2, getDiagRequirement());
			        } else {
			          updateSingleAttributes.setNull(2, Types.VARCHAR);
			        }

			        if (isSecurityAccessLevelValid()) {
			          updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
			        } else {
			          updateSingleAttributes.setNull(3, Types.VARCHAR);
			        }

			        if (isCategoryValid()) {
			          updateSingleAttributes.setString(4, getCategory());
			        } else {
			          updateSingleAttributes.setNull(4, Types.VARCHAR);
			        }

			        if (isUuidValid()) {
			          updateSingleAttributes.setString(5, getUuid());
			        } else {
			          updateSingleAttributes.setNull(5, Types.VARCHAR);
			        }

			        if (isShortNameValid()) {
			          updateSingleAttributes.setString(6, getShortName());
			        } else {
			          updateSingleAttributes.setNull(6, Types.VARCHAR);
			        }

			        if (isTestIdValid()) {
			          updateSingleAttributes.setString(7, getTestId().toString());
			        } else {
			          updateSingleAttributes.setNull(7, Types.VARCHAR);
			        }

			        if (isUnitAndScalingIdValid()) {
			          updateSingleAttributes.setString(8, getUnitAndScalingId().toString());
			        } else {
			          updateSingleAttributes.setNull(8, Types.VARCHAR);
			        }

			        if (isOnBoardMonitorIdValid()) {
			          updateSingleAttributes.setString(9, getOnBoardMonitorId().toString());
			        } else {
			          updateSingleAttributes.setNull(9, Types.VARCHAR);
			        }

			        if (isUpdateKindValid()) {
			          updateSingleAttributes.setString(10, getUpdateKind().toString());
			        } else {
			          updateSingleAttributes.setNull(10, Types.VARCHAR);
			        }

			        updateSingleAttributes.setLong(11, m_dbId);

			        // An update that touches no row, such as one for a row deleted elsewhere, is
			        // reported and ends the save.
			        if (accessor.executeUpdate(updateSingleAttributes) != 1)
			        {
			          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId + " of CMN2_ServiceNeeds"));

			          return;
			        }
			      }
			      catch (TresosDBException e)
			      {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
			        return;
			      }

			      // The audience list is loaded before the side-table rows are deleted. Loading it
			      // afterwards would read the emptied table and then save an empty list.
			      dbLoadAudiences();
			      PreparedStatement deleteMultiAttributeAudience = accessor.getPreparedStatement("ObdMonitorServiceNeeds_deleteMultiAttributeAudience");

			      try
			      {
			        if (deleteMultiAttributeAudience == null)
			        {
			          deleteMultiAttributeAudience = accessor.createPreparedStatement("ObdMonitorServiceNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
			        }

			        deleteMultiAttributeAudience.setLong(1, m_dbId);

			        // The audience table is rewritten by deleting all rows of this entity and
			        // inserting the current values again, so the order of the list becomes the
			        // order of the rows.
			        accessor.executeUpdate(deleteMultiAttributeAudience);
			      }
			      catch (TresosDBException e)
			      {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
			      }

			      PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdMonitorServiceNeeds_insertMultiAttributeAudience");

			      try
			      {
			        if (insertMultiAttributeAudience == null)
			        {
			          insertMultiAttributeAudience = accessor.createPreparedStatement("ObdMonitorServiceNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{"DiagnosticCapabilityElement_ID", "audience",
			          }));
			        }

				  // One row per value; duplicates in the list give duplicate rows.
				  for (DiagnosticAudienceEnum value : getAudiences())
				  {
				    insertMultiAttributeAudience.setLong(1, m_dbId);
				    insertMultiAttributeAudience.setString(2, value.toString());

				    if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
				    {
				      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));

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
			    else
			    {
			      // First save of a new entity: the row is inserted without an id and the
			      // generated one is read back afterwards.
			      PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_insertSingleAttributes");

			      try
			      {
			        if (insertSingleAttributes == null)
			        {
			          insertSingleAttributes = accessor.createPreparedStatement("ObdMonitorServiceNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[]{"diagRequirement", "securityAccessLevel", "category", "uuid", "shortName", "testId", "unitAndScalingId", "onBoardMonitorId", "updateKind",
			                  }));
			        }

			        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

			        if (isDiagRequirementValid()) {
			          insertSingleAttributes.setString(2, getDiagRequirement());
			        } else {
			          insertSingleAttributes.setNull(2, Types.VARCHAR);
			        }

			        if (isSecurityAccessLevelValid()) {
			          insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
			        } else {
			          insertSingleAttributes.setNull(3, Types.VARCHAR);
			        }

			        if (isCategoryValid()) {
			          insertSingleAttributes.setString(4, getCategory());
			        } else {
			          insertSingleAttributes.setNull(4, Types.VARCHAR);
			        }

			        if (isUuidValid()) {
			          insertSingleAttributes.setString(5, getUuid());
			        } else {
			          insertSingleAttributes.setNull(5, Types.VARCHAR);
			        }

			        if (isShortNameValid()) {
			          insertSingleAttributes.setString(6, getShortName());
			        } else {
			          insertSingleAttributes.setNull(6, Types.VARCHAR);
			        }

			        if (isTestIdValid()) {
			          insertSingleAttributes.setString(7, getTestId().toString());
			        } else {
			          insertSingleAttributes.setNull(7, Types.VARCHAR);
			        }

			        if (isUnitAndScalingIdValid()) {
			          insertSingleAttributes.setString(8, getUnitAndScalingId().toString());
			        } else {
			          insertSingleAttributes.setNull(8, Types.VARCHAR);
			        }

			        if (isOnBoardMonitorIdValid()) {
			          insertSingleAttributes.setString(9, getOnBoardMonitorId().toString());
			        } else {
			          insertSingleAttributes.setNull(9, Types.VARCHAR);
			        }

			        if (isUpdateKindValid()) {
			          insertSingleAttributes.setString(10, getUpdateKind().toString());
			        } else {
			          insertSingleAttributes.setNull(10, Types.VARCHAR);
			        }

			        if (accessor.executeUpdate(insertSingleAttributes) != 1)
			        {
			          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

			          return;
			        }

			        // m_dbId is set from the generated key, and only from this point do later
			        // steps, and dbIsPersistent callers, treat the entity as stored.
			        m_dbId = accessor.queryId();
			      }
			      catch (TresosDBException e)
			      {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
			        return;
			      }

			      // Custom attributes and the cache entry need the new id, so they come after
			      // queryId.
			      dbSaveCustomAttributes();

			      // Caching the entity here lets class loads that run inside the rest of the save
			      // find this same object instead of building a duplicate.
			      accessor.getPersistentEntityCache().addEntity(this);

			      PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("ObdMonitorServiceNeeds_insertMultiAttributeAudience");

			      try
			      {
			        if (insertMultiAttributeAudience == null)
			        {
			          insertMultiAttributeAudience = accessor.createPreparedStatement("ObdMonitorServiceNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[]{"DiagnosticCapabilityElement_ID", "audience",
			          }));
			        }

				  for (DiagnosticAudienceEnum value : getAudiences())
				  {
				    insertMultiAttributeAudience.setLong(1, m_dbId);
				    insertMultiAttributeAudience.setString(2, value.toString());

				    if (accessor.executeUpdate(insertMultiAttributeAudience) != 1)
				    {
				      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

				      return;
				    }
				  }
			      }
			      catch (TresosDBException e)
			      {
			        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
			        return;
			      }

			      // References are written on insert only when refs includes DB_SAVE_ASSOCIATIONS.
			      // The update branch never writes them; the reference setters do that on their
			      // own.
			      if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
			      {

			dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
			dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
			dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			dbSaveApplicationDataType(DB_SAVE_ASSOCIATIONS);
			dbSaveEventNeeds(DB_SAVE_ASSOCIATIONS);

			      }
			    }

			// The commit is reached only when no step returned early.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			
		}
		finally
		{
			// The transaction is still open here only if this method began it and did not reach
			// the commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the row, its audience rows and its custom attributes, then detaches the object. All
	 * references are cleared first so that their foreign-key columns are nulled while the row
	 * still exists.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		unsetAllApplicationDataType();
		unsetAllEventNeeds();
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		// Clearing the dependency references can delete this entity as a side effect, so
		// persistence is checked again before deleting anything else.
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();


		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if (!hasTransaction) accessor.beginTransaction();

			// Side-table rows are removed before the main row, so no audience row is left pointing
			// to a deleted id.
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("ObdMonitorServiceNeeds_removeMultiAttributeAudience");

			try
			{
				if (removeMultiAttributeAudience == null)
				{
					removeMultiAttributeAudience =
						accessor.createPreparedStatement("ObdMonitorServiceNeeds_removeMultiAttributeAudience",
							accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}

				removeMultiAttributeAudience.setLong(1, m_dbId);

				accessor.executeUpdate(removeMultiAttributeAudience);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				
			}

			// A failure in one delete is queued but does not stop the other or the commit.
			try
			{
			  PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdMonitorServiceNeeds_removeSingleAttributes");

			  if (removeSingleAttributes == null)
			  {
			    removeSingleAttributes = accessor.createPreparedStatement("ObdMonitorServiceNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
			  }

			  removeSingleAttributes.setLong(1, m_dbId);

			  accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The cache entry is removed even if a delete failed and was rolled back, so this object
		// is no longer returned for its id.
		accessor.getPersistentEntityCache().removeEntity(this);

		// With no TresosDB and id -1, later setter calls stop at the guard in dbSave() and change
		// only memory.
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * Cached targets of the two references; null means no reference. They are read lazily by the
	 * dbLoad… reference methods, not by dbLoad.
	 */
	private IApplicationDataType m_applicationDataType = null;
	private IDiagnosticEventNeeds m_eventNeeds = null;

	/**
	 * Setters are synchronized on the instance and write through, so each call on a persistent
	 * entity issues a full UPDATE of the row and rewrites its audience rows.
	 */
	public synchronized void setTestId(Long testId) throws TresosDBException
	{
		m_testId = testId;

		dbSave();
	}

	public synchronized Long getTestId()
	{
			return m_testId;
	}

	/**
	 * Unlike getTestId, this throws instead of returning null when the value is unset.
	 */
	public synchronized Long getValidTestId() throws TresosDBException
	{
		if (!isTestIdValid())
		{
			throw newInvalidQueryException("TestId");
		}

		return getTestId();
	}

	public synchronized boolean isTestIdValid()
	{
		return m_testId != null;
	}

	public synchronized boolean isTestIdOptional()
	{
		return true;
	}

	/**
	 * Marking the value invalid stores null, which dbSave then writes as SQL NULL.
	 */
	public synchronized void setTestIdInvalid() throws TresosDBException
	{
		m_testId = null;
	
		dbSave();
	}
	/**
	 * Same write-through pattern as setTestId: the field is set first and then the whole row is
	 * saved.
	 */
	public synchronized void setUnitAndScalingId(Long unitAndScalingId) throws TresosDBException
	{
		m_unitAndScalingId = unitAndScalingId;

		dbSave();
	}

	public synchronized Long getUnitAndScalingId()
	{
			return m_unitAndScalingId;
	}

	public synchronized Long getValidUnitAndScalingId() throws TresosDBException
	{
		if (!isUnitAndScalingIdValid())
		{
			throw newInvalidQueryException("UnitAndScalingId");
		}

		return getUnitAndScalingId();
	}

	public synchronized boolean isUnitAndScalingIdValid()
	{
		return m_unitAndScalingId != null;
	}

	public synchronized boolean isUnitAndScalingIdOptional()
	{
		return true;
	}

	public synchronized void setUnitAndScalingIdInvalid() throws TresosDBException
	{
		m_unitAndScalingId = null;
	
		dbSave();
	}
	/**
	 * Same write-through pattern; null passed here has the same effect as
	 * setOnBoardMonitorIdInvalid.
	 */
	public synchronized void setOnBoardMonitorId(Long onBoardMonitorId) throws TresosDBException
	{
		m_onBoardMonitorId = onBoardMonitorId;

		dbSave();
	}

	public synchronized Long getOnBoardMonitorId()
	{
			return m_onBoardMonitorId;
	}

	public synchronized Long getValidOnBoardMonitorId() throws TresosDBException
	{
		if (!isOnBoardMonitorIdValid())
		{
			throw newInvalidQueryException("OnBoardMonitorId");
		}

		return getOnBoardMonitorId();
	}

	public synchronized boolean isOnBoardMonitorIdValid()
	{
		return m_onBoardMonitorId != null;
	}

	public synchronized boolean isOnBoardMonitorIdOptional()
	{
		return true;
	}

	public synchronized void setOnBoardMonitorIdInvalid() throws TresosDBException
	{
		m_onBoardMonitorId = null;
	
		dbSave();
	}
	/**
	 * The enum is saved by its toString value and read back with valueOf, so the two must give the
	 * same name.
	 */
	public synchronized void setUpdateKind(DiagnosticMonitorUpdateKindEnum updateKind) throws TresosDBException
	{
		m_updateKind = updateKind;

		dbSave();
	}

	public synchronized DiagnosticMonitorUpdateKindEnum getUpdateKind()
	{
			return m_updateKind;
	}

	public synchronized DiagnosticMonitorUpdateKindEnum getValidUpdateKind() throws TresosDBException
	{
		if (!isUpdateKindValid())
		{
			throw newInvalidQueryException("UpdateKind");
		}

		return getUpdateKind();
	}

	public synchronized boolean isUpdateKindValid()
	{
		return m_updateKind != null;
	}

	public synchronized boolean isUpdateKindOptional()
	{
		return true;
	}

	public synchronized void setUpdateKindInvalid() throws TresosDBException
	{
		m_updateKind = null;
	
		dbSave();
	}
	protected void setApplicationDataType_(IApplicationDataType applicationDataType)
	{
		setApplicationDataType(applicationDataType);
	}

	/**
	 * Runs the same lazy load and the same dropping of deleted targets as the public getter, and
	 * then casts to the implementation class.
	 */
	protected AbstractApplicationDataType getApplicationDataType_()
	{
		dbLoadApplicationDataType(false);
		checkApplicationDataType();
		return (AbstractApplicationDataType)m_applicationDataType;
	}

  /**
   * Loads the stored reference first, so the check against the same instance compares with the
   * database value. Setting the same object again does nothing; otherwise the old foreign key is
   * cleared and then the new one is written. Passing null only clears it.
   */
  public void setApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException
{ 
dbLoadApplicationDataType(false);
    if (m_applicationDataType == applicationDataType) return;

    // The check runs before any change, so a rejected argument leaves both the field and the
    // column as they were.
    checkSetApplicationDataType(applicationDataType);

    if (m_applicationDataType != null)
    {
      dbUnsetApplicationDataType(m_applicationDataType);
    }

    m_applicationDataType = applicationDataType;

    if (m_applicationDataType != null)
    {
      dbSetApplicationDataType(m_applicationDataType);
    }
	}
	
	private void checkSetApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException
	{
		if (applicationDataType == null) return;

		// The check fails only when both sides are attached to different databases; for example,
		// an unattached entity may reference one in any database.
		if (dbGetTresosDB() != null && applicationDataType.dbGetTresosDB() != null &&
		    dbGetTresosDB() != applicationDataType.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called by dbDelete so that the foreign-key column is nulled before the row is removed.
	 */
	protected void unsetAllApplicationDataType() throws TresosDBException
	{
		setApplicationDataType(null);
	}

	public IApplicationDataType getApplicationDataType() throws TresosDBException
	{
		dbLoadApplicationDataType(false);
		checkApplicationDataType();
		return m_applicationDataType;
	}

	/**
	 * The validity check itself loads the reference, so a reference that was deleted elsewhere
	 * counts as invalid here.
	 */
	public IApplicationDataType getValidApplicationDataType() throws TresosDBException
	{
		if (!isApplicationDataTypeValid())
		{
			throw newInvalidQueryException("ApplicationDataType");
		}

		return getApplicationDataType();
	}

	public boolean isApplicationDataTypeValid() throws TresosDBException
	{
dbLoadApplicationDataType(false);
		checkApplicationDataType();
		return m_applicationDataType != null;
	}

	public boolean isApplicationDataTypeOptional()
	{
		return true;
	}

	/**
	 * If this entity is persistent but its target is no longer persistent, for example because the
	 * target was deleted, the reference is dropped in memory and in the column.
	 */
	private void checkApplicationDataType() throws TresosDBException  
{
    if (dbIsPersistent() && m_applicationDataType != null && !m_applicationDataType.dbIsPersistent())
    {
      setApplicationDataType(null);
    }
  }
	private void dbSetApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException
	{
		dbSetApplicationDataType(applicationDataType, DB_SAVE_BOTH);
	}
	private boolean m_dbIsSetApplicationDataType = false;
	/**
	 * Writes the foreign key only while this entity is persistent; for an unpersisted one it does
	 * nothing, and the value is written later by dbSaveApplicationDataType. The flag avoids
	 * rewriting a column already known to hold the value.
	 */
	private void dbSetApplicationDataType(IApplicationDataType applicationDataType, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor)
			{
				// A persistent entity may not reference one that has no row, since there would be
				// no id to store.
				if (!applicationDataType.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, 
				      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ObdMonitorServiceNeeds", "applicationDataType", getNearestIdentifiableAsPath(), IApplicationDataType.class.getSimpleName()));
				}
				
				if (!m_dbIsSetApplicationDataType)
				{
					long otherId = applicationDataType.dbGetId();
			
					PreparedStatement query = accessor.getPreparedStatement("ObdMonitorServiceNeeds_dbSetApplicationDataType");
		
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ObdMonitorServiceNeeds_dbSetApplicationDataType", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[] { "ObdMonitorServiceNeeds_ApplicationDataType_ID" }));
						}
		
						// Parameter 1 is the new foreign-key value and parameter 2 the id of this
						// row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
					  dbExecuteUpdate(query);
		
						// The flag is set only after the update has run; if the update fails, the
						// error is queued and a later save tries again.
						m_dbIsSetApplicationDataType = true;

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
	/**
	 * Nulls the foreign-key column only if this object wrote it or loaded it, and resets the flag
	 * in every case, so the next set writes again.
	 */
	private void dbUnsetApplicationDataType(IApplicationDataType applicationDataType)
	{
		if (dbIsPersistent() && m_dbIsSetApplicationDataType)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ObdMonitorServiceNeeds_dbSetApplicationDataType");
		
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ObdMonitorServiceNeeds_dbSetApplicationDataType", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[] { "ObdMonitorServiceNeeds_ApplicationDataType_ID" }));
					}
	
					// The same cached UPDATE statement as the set path is reused, with NULL bound
					// in place of an id.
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
		m_dbIsSetApplicationDataType = false;
	}

	/**
	 * Loads this reference for every ObdMonitorServiceNeeds instance with one join query and then
	 * gives each owner its target. The cache's loaded marker for this type and 8 keeps the query
	 * from repeating; recurse true forces it again and also loads the targets' own references.
	 */
	protected void dbLoadApplicationDataType(boolean recurse)
	{
		if (dbIsPersistent())
		{
	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 8))
				{
					// The columns read for each target in the join; they are passed both to build
					// the select and to tell the loader which column holds which attribute.
					List<String> dbLoadAttributesApplicationDataType = Arrays.asList(new String[] {
			"category",
			"uuid",
			"shortName",
			"dynamicArraySizeProfile",
			});
		
					PreparedStatement query = accessor.getPreparedStatement("ObdMonitorServiceNeeds_dbLoadApplicationDataType");
		
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ObdMonitorServiceNeeds_dbLoadApplicationDataType", accessor.createSelectIdsFromJoin(
							      "SWC2_AutosarDataType", "ID", "AutosarDataType_Type", 
							      "CMN2_ServiceNeeds", "ID", "ObdMonitorServiceNeeds_ApplicationDataType_ID", 
							      dbLoadAttributesApplicationDataType.toArray(new String[dbLoadAttributesApplicationDataType.size()])));
						}
						
						List<Pair<Long, IApplicationDataType>> referencedIds = new ArrayList<Pair<Long, IApplicationDataType>>();
						
						// Each pair links the id of the owning service-needs row, taken from the
						// last column of the join, to the loaded data-type entity.
						AbstractApplicationDataType.dbClassLoadAbstractApplicationDataType(m_tresosDB, query, dbLoadAttributesApplicationDataType, recurse, referencedIds);
						
						// This instance is reset first and gets a value back only if the join
						// returns a pair for its id; owners without a reference are not in the
						// result.
						m_applicationDataType = null; //the load will set all references
		
						boolean isDbClassLoadObdMonitorServiceNeeds = false;
						
						for (Pair<Long, IApplicationDataType> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IObdMonitorServiceNeeds other = (IObdMonitorServiceNeeds)cache.getEntity(dbGetType(), id);	
							// If an owner is not cached yet, all instances of this class are
							// loaded at most once per call and the lookup is tried again; owners
							// still missing are skipped.
							if (other == null && !isDbClassLoadObdMonitorServiceNeeds)
							{
								// load all entities of this class once, then look up again
								dbClassLoadObdMonitorServiceNeeds(m_tresosDB, false);
								isDbClassLoadObdMonitorServiceNeeds = true;
								other = (IObdMonitorServiceNeeds)cache.getEntity(dbGetType(), id);
							}
							
							// The fields are written directly rather than through the setter, so
							// no UPDATE is issued. The flag records that the column already holds
							// this value.
							if (other instanceof ObdMonitorServiceNeeds)
							{
								((ObdMonitorServiceNeeds)other).m_applicationDataType = referencedId.getLast();
								((ObdMonitorServiceNeeds)other).m_dbIsSetApplicationDataType = true;
							}
						}
						
						// The marker is set only after a run without TresosDBException; after a
						// failure the next access tries the query again.
						cache.setLoaded(dbGetType(), 8);
		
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
	 * Called from dbSave to write a reference that was set while the entity had no row yet. The
	 * ref argument is passed on but not otherwise used on this path.
	 */
	protected void dbSaveApplicationDataType(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_applicationDataType != null)
			{
				dbSetApplicationDataType(m_applicationDataType, ref);
			}
		}
	}

	protected void setEventNeeds_(IDiagnosticEventNeeds eventNeeds)
	{
		setEventNeeds(eventNeeds);
	}

	protected DiagnosticEventNeeds getEventNeeds_()
	{
		dbLoadEventNeeds(false);
		checkEventNeeds();
		return (DiagnosticEventNeeds)m_eventNeeds;
	}

  /**
   * Mirrors setApplicationDataType: lazy load, no-op for the same instance, database check, clear
   * the old foreign key, write the new one.
   */
  public void setEventNeeds(IDiagnosticEventNeeds eventNeeds) throws TresosDBException
{ 
dbLoadEventNeeds(false);
    if (m_eventNeeds == eventNeeds) return;

    checkSetEventNeeds(eventNeeds);

    if (m_eventNeeds != null)
    {
      dbUnsetEventNeeds(m_eventNeeds);
    }

    m_eventNeeds = eventNeeds;

    if (m_eventNeeds != null)
    {
      dbSetEventNeeds(m_eventNeeds);
    }
	}
	
	/**
	 * Accepts null and any target when either side is unattached; only two different attached
	 * databases are refused.
	 */
	private void checkSetEventNeeds(IDiagnosticEventNeeds eventNeeds) throws TresosDBException
	{
		if (eventNeeds == null) return;

		if (dbGetTresosDB() != null && eventNeeds.dbGetTresosDB() != null &&
		    dbGetTresosDB() != eventNeeds.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEventNeeds() throws TresosDBException
	{
		setEventNeeds(null);
	}

	public IDiagnosticEventNeeds getEventNeeds() throws TresosDBException
	{
		dbLoadEventNeeds(false);
		checkEventNeeds();
		return m_eventNeeds;
	}

	public IDiagnosticEventNeeds getValidEventNeeds() throws TresosDBException
	{
		if (!isEventNeedsValid())
		{
			throw newInvalidQueryException("EventNeeds");
		}

		return getEventNeeds();
	}

	public boolean isEventNeedsValid() throws TresosDBException
	{
dbLoadEventNeeds(false);
		checkEventNeeds();
		return m_eventNeeds != null;
	}

	public boolean isEventNeedsOptional()
	{
		return true;
	}

	/**
	 * Drops an event-needs target that has lost its row, in memory and in the column.
	 */
	private void checkEventNeeds() throws TresosDBException  
{
    if (dbIsPersistent() && m_eventNeeds != null && !m_eventNeeds.dbIsPersistent())
    {
      setEventNeeds(null);
    }
  }
	private void dbSetEventNeeds(IDiagnosticEventNeeds eventNeeds) throws TresosDBException
	{
		dbSetEventNeeds(eventNeeds, DB_SAVE_BOTH);
	}
	private boolean m_dbIsSetEventNeeds = false;
	/**
	 * Stores the id of the event-needs row in this row's ObdMonitorServiceNeeds_EventNeeds_ID
	 * column, only while this entity is persistent, and refuses targets that have no row.
	 */
	private void dbSetEventNeeds(IDiagnosticEventNeeds eventNeeds, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
			synchronized (accessor)
			{
				if (!eventNeeds.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, 
				      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ObdMonitorServiceNeeds", "eventNeeds", getNearestIdentifiableAsPath(), IDiagnosticEventNeeds.class.getSimpleName()));
				}
				
				if (!m_dbIsSetEventNeeds)
				{
					long otherId = eventNeeds.dbGetId();
			
					PreparedStatement query = accessor.getPreparedStatement("ObdMonitorServiceNeeds_dbSetEventNeeds");
		
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ObdMonitorServiceNeeds_dbSetEventNeeds", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[] { "ObdMonitorServiceNeeds_EventNeeds_ID" }));
						}
		
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
					  dbExecuteUpdate(query);
		
						m_dbIsSetEventNeeds = true;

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
	/**
	 * Always resets the flag, but nulls the column only when this object is persistent and the
	 * flag was set.
	 */
	private void dbUnsetEventNeeds(IDiagnosticEventNeeds eventNeeds)
	{
		if (dbIsPersistent() && m_dbIsSetEventNeeds)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ObdMonitorServiceNeeds_dbSetEventNeeds");
		
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ObdMonitorServiceNeeds_dbSetEventNeeds", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null, new String[] { "ObdMonitorServiceNeeds_EventNeeds_ID" }));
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
		m_dbIsSetEventNeeds = false;
	}

	/**
	 * Loads the event-needs reference of every instance of this class at once, tracked by the
	 * cache's loaded marker for this type and 9.
	 */
	protected void dbLoadEventNeeds(boolean recurse)
	{
		if (dbIsPersistent())
		{
	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 9))
				{
					// The columns of the referenced DiagnosticEventNeeds that are read from the
					// joined row.
					List<String> dbLoadAttributesEventNeeds = Arrays.asList(new String[] {
			"diagRequirement",
			"securityAccessLevel",
			"category",
			"uuid",
			"shortName",
			"dtcKind",
			"dtcNumber",
			"considerPtoStatus",
			"obdDtcNumber",
			"udsDtcNumber",
			"reportBehavior",
			"prestoredFreezeframeStoredInNvm",
			"usesMonitorData",
			});
		
					PreparedStatement query = accessor.getPreparedStatement("ObdMonitorServiceNeeds_dbLoadEventNeeds");
		
					try
					{
						if (query == null)
						{
							// Both sides of the join are CMN2_ServiceNeeds, since the event-needs
							// target is itself a row of the same table, selected by its own
							// discriminator.
							query = accessor.createPreparedStatement("ObdMonitorServiceNeeds_dbLoadEventNeeds", accessor.createSelectIdsFromJoin(
							      "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", 
							      "CMN2_ServiceNeeds", "ID", "ObdMonitorServiceNeeds_EventNeeds_ID", 
							      dbLoadAttributesEventNeeds.toArray(new String[dbLoadAttributesEventNeeds.size()])));
						}
						
						List<Pair<Long, IDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEventNeeds>>();
						
						DiagnosticEventNeeds.dbClassLoadDiagnosticEventNeeds(m_tresosDB, query, dbLoadAttributesEventNeeds, recurse, referencedIds);
						
						// As with the data type, this instance keeps a value only if the join
						// returns a pair for it.
						m_eventNeeds = null; //the load will set all references
		
						boolean isDbClassLoadObdMonitorServiceNeeds = false;
						
						for (Pair<Long, IDiagnosticEventNeeds> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IObdMonitorServiceNeeds other = (IObdMonitorServiceNeeds)cache.getEntity(dbGetType(), id);	
							if (other == null && !isDbClassLoadObdMonitorServiceNeeds)
							{
								// load all entities of this class once, then look up again
								dbClassLoadObdMonitorServiceNeeds(m_tresosDB, false);
								isDbClassLoadObdMonitorServiceNeeds = true;
								other = (IObdMonitorServiceNeeds)cache.getEntity(dbGetType(), id);
							}
							
							if (other instanceof ObdMonitorServiceNeeds)
							{
								((ObdMonitorServiceNeeds)other).m_eventNeeds = referencedId.getLast();
								((ObdMonitorServiceNeeds)other).m_dbIsSetEventNeeds = true;
							}
						}
						
						cache.setLoaded(dbGetType(), 9);
		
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
	 * Writes a pending event-needs reference after the row exists; it is skipped when no target is
	 * set or the flag shows the column is already written.
	 */
	protected void dbSaveEventNeeds(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_eventNeeds != null)
			{
				dbSetEventNeeds(m_eventNeeds, ref);
			}
		}
	}

	/**
	 * Lists the nine types under which this entity may be placed; this is a static description,
	 * separate from the three getters that modelGetParent checks.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
	}
	
	/**
	 * Returns the first non-null of the SWC service dependency, the BSW module dependency and the
	 * BSW service dependency, in that order; if more than one is set, the later ones are never
	 * returned.
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		parent = (IClassEntity)getSwcServiceDependency();
			
		if (parent != null)
		{
			return parent;
		}
		
		parent = (IClassEntity)getBswModuleDependency();
			
		if (parent != null)
		{
			return parent;
		}
		
		parent = (IClassEntity)getBswServiceDependency();
			
		if (parent != null)
		{
			return parent;
		}
		
		return null;
	}
	
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Creates a fresh unpersisted instance with a random UUID and no short name, through the
	 * protected constructor.
	 */
	public IClassEntity newInstance()
	{
		return new ObdMonitorServiceNeeds();
	}

	/**
	 * The entity has no named children, so no child name can be resolved and null is returned for
	 * any entity.
	 */
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		// no childs

		return new LinkedList<IClassEntity>();
	}

	/**
	 * The switch has only a default case, so every child name is refused with an exception.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
		// no childs
		
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child)
	{
		// no childs
		
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * As with the other child queries, any name throws, since no child kinds exist.
	 */
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lists the two reference names that the name-based reference methods below accept.
	 */
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[]
			{
				"applicationDataType",
				"eventNeeds",
			});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Each getter runs its lazy load and may drop a reference whose target was deleted; at most
	 * two entries come back, data type first.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getApplicationDataType() != null)
		{
			results.add((IClassEntity)getApplicationDataType());
		}
		if (getEventNeeds() != null)
		{
			results.add((IClassEntity)getEventNeeds());
		}
		
		return results;
	}

	/**
	 * The break after each case block keeps a lookup from falling through into the other
	 * reference; an unknown name throws.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
			case "applicationDataType":
			{
				if (getApplicationDataType() != null)
				{
					results.add((IClassEntity)getApplicationDataType());
				}
			}
			break;
			case "eventNeeds":
			{
				if (getEventNeeds() != null)
				{
					results.add((IClassEntity)getEventNeeds());
				}
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "applicationDataType":
				return false;
			case "eventNeeds":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "applicationDataType":
				return true;
			case "eventNeeds":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "applicationDataType":
				return false;
			case "eventNeeds":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Goes through the regular setters, so the same database checks and foreign-key writes apply;
	 * a ref of the wrong type throws instead of being ignored.
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "applicationDataType":
			{
				if (ref instanceof IApplicationDataType)
				{
					setApplicationDataType((IApplicationDataType)ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class.getSimpleName());
				}
			}
			break;
			case "eventNeeds":
			{
				if (ref instanceof IDiagnosticEventNeeds)
				{
					setEventNeeds((IDiagnosticEventNeeds)ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
				}
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The given ref is only checked for its type and is not compared with the current target. For
	 * example, passing any IApplicationDataType clears whatever data type is set.
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "applicationDataType":
			{
				if (ref instanceof IApplicationDataType)
				{
					setApplicationDataType(null);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class.getSimpleName());
				}
			}
			break;
			case "eventNeeds":
			{
				if (ref instanceof IDiagnosticEventNeeds)
				{
					setEventNeeds(null);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEventNeeds.class.getSimpleName());
				}
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both references hold at most one target.
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "applicationDataType":
				return true;
			case "eventNeeds":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Like the reference names, built once on first call and shared as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "applicationDataType":
				return IApplicationDataType.class;
			case "eventNeeds":
				return IDiagnosticEventNeeds.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The order here is the same as in the get methods below: audience first, then the scalars in
	 * column order.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{
				"audience",
				"diagRequirement",
				"securityAccessLevel",
				"category",
				"uuid",
				"shortName",
				"testId",
				"unitAndScalingId",
				"onBoardMonitorId",
				"updateKind",
			});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns the values of one attribute as a list: all audience values, or a single element for
	 * a valid scalar, or an empty list when the scalar is unset.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "audience":
			{
				// getAudiences_ comes from the superclass; each value it returns becomes one list
				// element.
				results.addAll(getAudiences_());
			}
			break;
			case "diagRequirement":
			{
				if (isDiagRequirementValid())
				{
					results.add(getDiagRequirement());
				}
			}
			break;
			case "securityAccessLevel":
			{
				if (isSecurityAccessLevelValid())
				{
					results.add(getSecurityAccessLevel());
				}
			}
			break;
			case "category":
			{
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
			}
			break;
			case "uuid":
			{
				if (isUuidValid())
				{
					results.add(getUuid());
				}
			}
			break;
			case "shortName":
			{
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
			}
			break;
			case "testId":
			{
				if (isTestIdValid())
				{
					results.add(getTestId());
				}
			}
			break;
			case "unitAndScalingId":
			{
				if (isUnitAndScalingIdValid())
				{
					results.add(getUnitAndScalingId());
				}
			}
			break;
			case "onBoardMonitorId":
			{
				if (isOnBoardMonitorIdValid())
				{
					results.add(getOnBoardMonitorId());
				}
			}
			break;
			case "updateKind":
			{
				if (isUpdateKindValid())
				{
					results.add(getUpdateKind());
				}
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Joins all attribute values into one flat list, without marking which attribute each value
	 * came from; unset scalars are left out, so the list can be shorter than the names list.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		results.addAll(getAudiences_());
		if (isDiagRequirementValid())
		{
		results.add(getDiagRequirement());
		}
		if (isSecurityAccessLevelValid())
		{
		results.add(getSecurityAccessLevel());
		}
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
		if (isTestIdValid())
		{
		results.add(getTestId());
		}
		if (isUnitAndScalingIdValid())
		{
		results.add(getUnitAndScalingId());
		}
		if (isOnBoardMonitorIdValid())
		{
		results.add(getOnBoardMonitorId());
		}
		if (isUpdateKindValid())
		{
		results.add(getUpdateKind());
		}

		return results;
	}

	/**
	 * For a single-valued attribute, adding replaces the current value; audience adds one more
	 * value. The value is cast to the attribute's type, so a value of another type throws
	 * ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "audience":
				addAudience((DiagnosticAudienceEnum) value);
				break;
			case "diagRequirement":
				setDiagRequirement((String) value);
				break;
			case "securityAccessLevel":
				setSecurityAccessLevel((Long) value);
				break;
			case "category":
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "testId":
				setTestId((Long) value);
				break;
			case "unitAndScalingId":
				setUnitAndScalingId((Long) value);
				break;
			case "onBoardMonitorId":
				setOnBoardMonitorId((Long) value);
				break;
			case "updateKind":
				setUpdateKind((DiagnosticMonitorUpdateKindEnum) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * For single-valued attributes, the value passed in is ignored and the attribute is simply
	 * marked invalid; only audience uses it, to choose which value to remove.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "audience":
				removeAudience((DiagnosticAudienceEnum) value);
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
			case "testId":
				setTestIdInvalid();
				break;
			case "unitAndScalingId":
				setUnitAndScalingIdInvalid();
				break;
			case "onBoardMonitorId":
				setOnBoardMonitorIdInvalid();
				break;
			case "updateKind":
				setUpdateKindInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only audience can hold several values; every other attribute is single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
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
			case "testId":
				return true;
			case "unitAndScalingId":
				return true;
			case "onBoardMonitorId":
				return true;
			case "updateKind":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The Java types returned here are the ones modelAddAttribute casts to.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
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
			case "testId":
				return Long.class;
			case "unitAndScalingId":
				return Long.class;
			case "onBoardMonitorId":
				return Long.class;
			case "updateKind":
				return DiagnosticMonitorUpdateKindEnum.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Only an AbstractVerifier can check this entity. It runs the superclass checks first and then
	 * the checks for this type.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifyObdMonitorServiceNeeds(this, status);
		}
		else if (verifier == null)
		{
			// A missing or wrong verifier is reported only through status; with a null status
			// nothing is recorded and no exception is thrown.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds"));
			}
		}
	}
	/**
	 * Custom attribute definitions are looked up by the factory's model type together with the
	 * fixed entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ObdMonitorServiceNeeds");
	}
	
	/**
	 * Returns the single definition for attributeName, taken from the same registry as above.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ObdMonitorServiceNeeds", attributeName);
	}
}
