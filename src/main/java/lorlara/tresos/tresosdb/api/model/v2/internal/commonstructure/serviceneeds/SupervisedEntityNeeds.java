/*
 * Maps one supervised-entity-needs element onto a row of CMN2_ServiceNeeds, and its checkpoint
 * references onto rows of REF2_SupervisedEntityNeeds_checkpoints. The static dbClassLoad methods
 * run a select and turn each row into an instance through the shared PersistentEntityCache,
 * creating the instance reflectively when it is absent, and can then load the elements it refers
 * to. Each attribute setter records validity and then calls dbSave. dbSave inserts the row on the
 * first save and updates it afterwards, while m_dbLoop stops those writes during dbLoad. The
 * checkpoint set is loaded lazily for all owners of this type at once, and m_dbIsSetCheckpointss
 * records which reference rows already exist so that each row is written and deleted once.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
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
 * Database state is split between one single-attribute row and the rows of a reference table. The
 * instance fields hold the in-memory copy, and dbSave writes only when m_tresosDB is set and
 * m_dbId is non-negative.
 */
public class SupervisedEntityNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISupervisedEntityNeeds,
		IConstants, IModelElementNames {
	/**
	 * Validity flags for the five primitive attributes: 1 activateAtStart, 2 enableDeactivation, 4
	 * expectedAliveCycle, 8 minAliveCycle, 0x10 maxAliveCycle. Setting activateAtStart and then
	 * minAliveCycle gives 1|8 = 9, and setMinAliveCycleInvalid then leaves 1.
	 * toleratedFailedCycles uses null instead of a bit, and category, uuid and shortName are not
	 * tracked here.
	 */
	private long m_validMask = 0;

	protected SupervisedEntityNeeds() {
		// Leaves the short name unset but still gives each instance a fresh random UUID;
		// newInstance builds its result through this constructor.
		setUuid(UUID.randomUUID().toString());
	}

	public SupervisedEntityNeeds(String shortName) {
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
		setShortName(shortName);
		// The UUID is random, so two objects built with the same short name still differ in uuid.
		setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType() {
		return ISupervisedEntityNeeds.class;
	}

	// *************************** PERSISTENCE FUNCTIONS *****************************

	/**
	 * Value for discriminator column to select this type
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SupervisedEntityNeeds.class);

	/*
	 * This constructor should not be called directly.
	 * 
	 * @param tresosDB
	 *           {@link TresosDB} managing this {@link SupervisedEntityNeeds}
	 * @param id
	 *           Database id of the element to load
	 */
	@Deprecated
	public SupervisedEntityNeeds(TresosDB tresosDB, long id) {
		// Database and id are assigned before dbLoad because dbLoad throws when either is missing.
		// dbClassLoadCreateClassSupervisedEntityNeeds reaches this constructor by reflection when
		// no column list is given.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	// --------------------------------------------------------------------------
	/*
	 * This constructor should not be called directly.
	 * 
	 * Use dbClass***SupervisedEntityNeeds*** methods instead.
	 * 
	 * @param tresosDB
	 *           {@link TresosDB} managing this {@link SupervisedEntityNeeds}
	 * @param result
	 *           {@link ResultSet} containing the data
	 * @param attributes
	 *           List of names of columns in result
	 */
	@Deprecated
	public SupervisedEntityNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflective target when the caller already has a ResultSet positioned on the row and
		// knows its column names, so dbLoad reads that row instead of issuing its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Assigning the database that is already set does nothing, so only a real change reaches
		// the superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// --------------------------------------------------------------------------

	/**
	 * Loads all {@link ISupervisedEntityNeeds} from the database.
	 * 
	 * @param tresosDB
	 *           Database to load elements from
	 * @param recurse
	 *           Whether referenced elements are loaded as well
	 * @return Objects loaded
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached under SupervisedEntityNeeds_selectIds after its first creation.
		// Its null column list means each instance is built through the (TresosDB, long)
		// constructor, which loads its own attributes.
		PreparedStatement selectIds = accessor.getPreparedStatement("SupervisedEntityNeeds_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SupervisedEntityNeeds_selectIds", accessor.createSelectIds( //$NON-NLS-1$
					"CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		return dbClassLoadSupervisedEntityNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an {@link ISupervisedEntityNeeds} from the database if available, otherwise returns null
	 * 
	 * @param tresosDB
	 *           Database to load element from
	 * @param id
	 *           Id of the element to load
	 * @throws TresosDBException
	 */
	public static ISupervisedEntityNeeds dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one creates the statement on every call instead of first
		// looking for a cached one.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SupervisedEntityNeeds_selectClassById", accessor //$NON-NLS-1$
				.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A bind failure is queued on the database and reported as null, not thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISupervisedEntityNeeds> loadedClasses = dbClassLoadSupervisedEntityNeeds(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded element. The result is null when the row is missing, its type
		// is incompatible or the query failed, and failures are queued instead of thrown.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/*
	 * Loads {@link ISupervisedEntityNeeds} selected by the given statement.
	 * 
	 * @param tresosDB
	 *           Database to load element from
	 * @param statement
	 *           Statement selecting the elements
	 * @param attributes
	 *           List of names of columns in result
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Passes no referring-id list, so the last result column is never read.
		return dbClassLoadSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	// ---------------------------------------------------------------
	public static LinkedHashSet<ISupervisedEntityNeeds> dbClassLoadSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISupervisedEntityNeeds>> referingIds) {
		// SQL and query failures are queued on tresosDB, and the set gathered so far is returned,
		// possibly empty.
		LinkedHashSet<ISupervisedEntityNeeds> classes = new LinkedHashSet<ISupervisedEntityNeeds>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Statement execution and cursor iteration run while holding the accessor's lock, so
			// they do not interleave with other work that synchronizes on the same accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The column count is fetched only when referring ids are wanted. The value in the
				// last column of each row is then handed back paired with the object built from
				// that row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISupervisedEntityNeeds o = dbClassLoadCreateClassSupervisedEntityNeeds(tresosDB, result, attributes);
					// A row whose discriminator is not a loadable ISupervisedEntityNeeds type, or
					// whose read failed, yields null and is skipped.
					if (o == null) {
						continue;
					}

					// Instances already in the cache come back as the same object, so the
					// LinkedHashSet drops repeated rows and keeps query order.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced elements are loaded after the lock is left and the result set is closed,
			// so each dbLoadReferenced call runs its own queries.
			if (recurse) {
				// Load referenced elements for all loaded persistent entities
				for (ISupervisedEntityNeeds o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	// ---------------------------------------------------------------

	/**
	 * Loads {@link ISupervisedEntityNeeds} selected by the given statement.
	 * 
	 * @param tresosDB
	 *           Database to load elements from
	 * @return Map of loaded objects with their short name as key
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, ISupervisedEntityNeeds> dbClassLoadIdentifiableSupervisedEntityNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	// ---------------------------------------------------------------
	public static LinkedHashMap<String, ISupervisedEntityNeeds> dbClassLoadIdentifiableSupervisedEntityNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISupervisedEntityNeeds>> referingIds) {
		// Keyed by short name. A later row with the same short name replaces the earlier value but
		// keeps the key's original position, and a null short name becomes a null key.
		LinkedHashMap<String, ISupervisedEntityNeeds> classes = new LinkedHashMap<String, ISupervisedEntityNeeds>();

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
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISupervisedEntityNeeds o = dbClassLoadCreateClassSupervisedEntityNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				// Load referenced elements for all loaded persistent entities
				for (ISupervisedEntityNeeds o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	// ---------------------------------------------------------------

	private static ISupervisedEntityNeeds dbClassLoadCreateClassSupervisedEntityNeeds(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// column 1/ID and 2/Type of result contain id and discriminator
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Load class actually stored in database
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class, so a row written by a subclass
			// is created as that subclass. A class outside the ISupervisedEntityNeeds hierarchy
			// yields null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISupervisedEntityNeeds.class.isAssignableFrom(type)) {
				// Value is not loadable or not compatible
				return null;
			}
			// The cache is keyed by AbstractServiceNeeds.class, so every service-needs type shares
			// one id space. An entity already loaded under any of those types is reused without
			// rereading its row.
			ISupervisedEntityNeeds o = (ISupervisedEntityNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class,
					id);

			if (o == null) {
				// Create instance of the class
				try {
					// With no column list, the two-argument constructor runs its own query. With a
					// list, the four-argument constructor reads the current row of result, which
					// must not be advanced before the constructor returns.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (ISupervisedEntityNeeds) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISupervisedEntityNeeds) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}

					// The entity is cached only after its constructor has loaded the data.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown inside the
					// constructor, becomes an unchecked IllegalStateException instead of a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), //$NON-NLS-1$ //$NON-NLS-2$
							e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls makes dbLoad select the row itself.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A non-negative id and a database are both required, so an instance that was never stored
		// cannot be loaded.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) {
			// Select all single attributes from DB
			boolean ownQuery = false;
			// A result supplied by the caller must already sit on the row. Only when either
			// argument is missing does this method prepare, run and advance its own query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SupervisedEntityNeeds_selectClassSingleAttributes"); //$NON-NLS-1$

				// The order of these names fixes the column positions: the name at list index i is
				// read from column i + 3. So "category" is column 3 and "toleratedFailedCycles" is
				// column 11.
				String[] attrs = { "category", "uuid", "shortName", "activateAtStart", "enableDeactivation", "expectedAliveCycle", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						"minAliveCycle", "maxAliveCycle", "toleratedFailedCycles" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SupervisedEntityNeeds_selectClassSingleAttributes", accessor //$NON-NLS-1$
								.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing any error.
					if (result == null || !result.next()) {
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

			// Check type of loaded data
			try {
				String discriminator = result.getString(2);
				// Refuses a row stored for another service-needs type and queues INVALID_TYPE with
				// the class name and id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// Set all single attributes from DB
			try {
				m_dbLoop = true; // Prevent writing back while loading!
				// column 3 of result contains category
				int idx = attributes.indexOf("category") + 3;
				// An attribute whose column metadata type is Types.NULL is marked invalid;
				// otherwise its value goes through the normal setter. That setter's dbSave returns
				// at once because m_dbLoop is set. Example: "activateAtStart" sits at list index
				// 3, so it is read from column 6.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// column 4 of result contains uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// column 5 of result contains shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// column 6 of result contains activateAtStart
				idx = attributes.indexOf("activateAtStart") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setActivateAtStart(result.getBoolean(idx));
				} else {
					setActivateAtStartInvalid();
				}
				// column 7 of result contains enableDeactivation
				idx = attributes.indexOf("enableDeactivation") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEnableDeactivation(result.getBoolean(idx));
				} else {
					setEnableDeactivationInvalid();
				}
				// column 8 of result contains expectedAliveCycle
				idx = attributes.indexOf("expectedAliveCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setExpectedAliveCycle(result.getDouble(idx));
				} else {
					setExpectedAliveCycleInvalid();
				}
				// column 9 of result contains minAliveCycle
				idx = attributes.indexOf("minAliveCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinAliveCycle(result.getDouble(idx));
				} else {
					setMinAliveCycleInvalid();
				}
				// column 10 of result contains maxAliveCycle
				idx = attributes.indexOf("maxAliveCycle") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxAliveCycle(result.getDouble(idx));
				} else {
					setMaxAliveCycleInvalid();
				}
				// column 11 of result contains toleratedFailedCycles
				idx = attributes.indexOf("toleratedFailedCycles") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The count is read as text and parsed with Long.valueOf, matching dbSave,
					// which writes it with toString.
					setToleratedFailedCycles(Long.valueOf(result.getString(idx)));
				} else {
					setToleratedFailedCyclesInvalid();
				}

				// Only a result set opened here is closed; a caller's result stays open for the
				// caller's own loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset in finally so that a failed read does not leave later setter
				// calls unable to save.
				m_dbLoop = false;
			}

			// m_customAttributes is reset to null after each successful load.
			m_customAttributes = null;

			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Loads the four associations without recursing into the loaded elements; the static
		// loaders call this when recurse is true.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
		dbLoadCheckpoints(false);
	}

	public void dbSave() throws TresosDBException {
		// Only update if this element is associated with a TresosDB and is already stored in database
		// If m_dbId is not set then this element will be saved when linking it to an already persistent element
		if (m_tresosDB != null && m_dbId >= 0) {
			// With a null database argument, the next method reuses m_tresosDB and, since the id
			// exists, takes the update branch.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// The first save into a given database writes the row and then the checkpoint reference
		// rows.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit mask. Bit 1 writes the single attributes; bit 2 writes the reference rows. A
	 * mask without either bit is rejected. refs == DB_SAVE_ASSOCIATIONS writes only references and needs an existing
	 * id. With refs 3 the reference rows are written only right after the first insert, never in
	 * the update branch.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Setter calls made while dbLoad fills the fields arrive here and must not write the
		// half-loaded row back.
		if (m_dbLoop) {
			return;
		}

		// An element already stored in one TresosDB cannot be saved into another, but an unsaved
		// element may adopt any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// Trace: refs 0 fails here, refs 2 goes to the references-only branch, and refs 1 or 3
		// reach the insert or update branch.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}
		// Saving into a given TresosDB is a one-time operation. Once an id exists, only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. Plain attribute updates come through dbSave()
		// with a null TresosDB.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// We already have an id so no need to save again
			return;
		}

		// From here on, tresosDB and m_tresosDB refer to the same database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent found by modelGetParent must already belong to this database, so a parent has
		// to be saved before its child. A parent with no database also fails this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Was a transaction started already?
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Reference rows need this entity's id as their owner column, so a references-only
				// save of an unsaved entity throws CODE_STATE.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveCheckpoints(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Not yet persistent so we have to add another row to database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_insertSingleAttributes"); //$NON-NLS-1$
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"SupervisedEntityNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "category", "uuid", "shortName", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
						}
						// Parameter 1 is the discriminator, and parameters 2 to 10 follow the
						// attribute order of the column list above. Each invalid attribute is
						// bound as SQL NULL, so a reload marks it invalid again.
						insertSingleAttributes.setString(1, SupervisedEntityNeeds.DB_DISCRIMINATOR_VALUE);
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
						if (isActivateAtStartValid()) {
							insertSingleAttributes.setBoolean(5, getActivateAtStart());
						} else {
							insertSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						if (isEnableDeactivationValid()) {
							insertSingleAttributes.setBoolean(6, getEnableDeactivation());
						} else {
							insertSingleAttributes.setNull(6, Types.BOOLEAN);
						}
						if (isExpectedAliveCycleValid()) {
							insertSingleAttributes.setDouble(7, getExpectedAliveCycle());
						} else {
							insertSingleAttributes.setNull(7, Types.DOUBLE);
						}
						if (isMinAliveCycleValid()) {
							insertSingleAttributes.setDouble(8, getMinAliveCycle());
						} else {
							insertSingleAttributes.setNull(8, Types.DOUBLE);
						}
						if (isMaxAliveCycleValid()) {
							insertSingleAttributes.setDouble(9, getMaxAliveCycle());
						} else {
							insertSingleAttributes.setNull(9, Types.DOUBLE);
						}
						if (isToleratedFailedCyclesValid()) {
							insertSingleAttributes.setString(10, getToleratedFailedCycles().toString());
						} else {
							insertSingleAttributes.setNull(10, Types.VARCHAR);
						}
						// Any count other than one inserted row queues an error and returns before
						// the commit, and the finally block then rolls back a transaction begun
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() //$NON-NLS-1$
									+ " to database"));
							return;
						}
						// id will be updated to the id actually set in the database
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Store custom attributes to database
					dbSaveCustomAttributes();
					// The entity is cached only once it has an id, so a later load of that id
					// returns this same object.
					accessor.getPersistentEntityCache().addEntity(this);

					// Reference rows can be written only now that m_dbId holds the new id. Each
					// call writes rows for the elements already held in memory.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveCheckpoints(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_updateSingleAttributes"); //$NON-NLS-1$
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"SupervisedEntityNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "category", "uuid", "shortName", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
						}
						// Same bindings as the insert, plus m_dbId in parameter 11 to select the
						// row being updated.
						updateSingleAttributes.setString(1, SupervisedEntityNeeds.DB_DISCRIMINATOR_VALUE);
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
						if (isActivateAtStartValid()) {
							updateSingleAttributes.setBoolean(5, getActivateAtStart());
						} else {
							updateSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						if (isEnableDeactivationValid()) {
							updateSingleAttributes.setBoolean(6, getEnableDeactivation());
						} else {
							updateSingleAttributes.setNull(6, Types.BOOLEAN);
						}
						if (isExpectedAliveCycleValid()) {
							updateSingleAttributes.setDouble(7, getExpectedAliveCycle());
						} else {
							updateSingleAttributes.setNull(7, Types.DOUBLE);
						}
						if (isMinAliveCycleValid()) {
							updateSingleAttributes.setDouble(8, getMinAliveCycle());
						} else {
							updateSingleAttributes.setNull(8, Types.DOUBLE);
						}
						if (isMaxAliveCycleValid()) {
							updateSingleAttributes.setDouble(9, getMaxAliveCycle());
						} else {
							updateSingleAttributes.setNull(9, Types.DOUBLE);
						}
						if (isToleratedFailedCyclesValid()) {
							updateSingleAttributes.setString(10, getToleratedFailedCycles().toString());
						} else {
							updateSingleAttributes.setNull(10, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(11, m_dbId);
						// A count other than one, such as 0 when the row no longer exists, queues
						// FAILED_UPDATE and returns, leaving the rollback to the finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only when this call opened the transaction; an outer transaction is left to
			// its owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Make sure transaction is rolled back if something went wrong
			if (!hasTransaction && accessor.hasTransaction()) {
				// Reached with the transaction still open when an early return or exception
				// skipped the commit, so the work done here is rolled back.
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		// Does nothing when the element is already deleted from the database
		if (!dbIsPersistent()) {
			return;
		}

		// Unset all references from this element to other elements
		unsetAllCheckpoints();
		// These unset calls, like the checkpoint one before them, run while m_dbId and m_tresosDB
		// are still set, because their delete statements bind this id.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Remove custom attributes from database
		dbDeleteCustomAttributes();

		// Finally remove this element from the database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Was a transaction started already?
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SupervisedEntityNeeds_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SupervisedEntityNeeds_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("CMN2_ServiceNeeds", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked here, unlike in dbSave. A
				// TresosDBException is queued and execution continues to the commit.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Make sure transaction is rolled back if something went wrong
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Runs even when the delete failed. Afterwards the cache no longer returns this object,
		// and with id -1 a later dbSave(TresosDB) would insert a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);

		// There is no reference to the TresosDB that managed this element anymore
		m_tresosDB = null;
		// Mark element as not persistent
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Returns the same singleton whose model type is used for the custom attribute lookups at
		// the end of the class.
		return TresosDBFactory.getInstance();
	}

	// ****************************** END PERSISTENCE FUNCTIONS ***********************

	/** m_checkpointss */
	private LinkedHashSet<ISupervisedEntityCheckpointNeeds> m_checkpointss = null;

	/** activateAtStart */
	protected boolean m_activateAtStart;

	/** activateAtStart Set the value of ActivateAtStart */
	public synchronized void setActivateAtStart(boolean activateAtStart) throws TresosDBException {
		// Setter pattern for the five primitive attributes: store the value, set its flag, then
		// call dbSave(). dbSave() writes the whole row only if this entity is already stored and
		// no load is in progress.
		m_activateAtStart = activateAtStart;
		m_validMask |= 1L;

		dbSave();
	}

	/** activateAtStart Get the value of ActivateAtStart */
	public synchronized boolean getActivateAtStart() {
		return m_activateAtStart;
	}

	/** activateAtStart */
	public synchronized boolean getValidActivateAtStart() throws TresosDBException {
		if (!isActivateAtStartValid()) {
			// getActivateAtStart returns the field even when it is invalid (false if never set);
			// this checked variant throws instead.
			throw newInvalidQueryException("ActivateAtStart");
		}
		return getActivateAtStart();
	}

	/** activateAtStart Tells wheter the value of ActivateAtStart is valid */
	public synchronized boolean isActivateAtStartValid() {
		// Only bit 1 is tested, so the other attributes' flags never affect the result.
		return (m_validMask & 1L) == 1L;
	}

	/** activateAtStart Tells wheter ActivateAtStart is optional */
	public synchronized boolean isActivateAtStartOptional() {
		return true;
	}

	/** activateAtStart Sets the state of the ActivateAtStart to invalid */
	public synchronized void setActivateAtStartInvalid() throws TresosDBException {
		// Clears only the flag; the old value stays in the field but is no longer reported by the
		// model methods or saved.
		m_validMask &= ~1L;

		dbSave();
	}

	/** enableDeactivation */
	protected boolean m_enableDeactivation;

	/** enableDeactivation Set the value of EnableDeactivation */
	public synchronized void setEnableDeactivation(boolean enableDeactivation) throws TresosDBException {
		m_enableDeactivation = enableDeactivation;
		// Bit 2 marks enableDeactivation valid without touching the flag of activateAtStart.
		m_validMask |= 2L;

		dbSave();
	}

	/** enableDeactivation Get the value of EnableDeactivation */
	public synchronized boolean getEnableDeactivation() {
		return m_enableDeactivation;
	}

	/** enableDeactivation */
	public synchronized boolean getValidEnableDeactivation() throws TresosDBException {
		if (!isEnableDeactivationValid()) {
			throw newInvalidQueryException("EnableDeactivation");
		}
		return getEnableDeactivation();
	}

	/** enableDeactivation Tells wheter the value of EnableDeactivation is valid */
	public synchronized boolean isEnableDeactivationValid() {
		// With mask 3 (both booleans set) this is true; with mask 1 it is false.
		return (m_validMask & 2L) == 2L;
	}

	/** enableDeactivation Tells wheter EnableDeactivation is optional */
	public synchronized boolean isEnableDeactivationOptional() {
		return true;
	}

	/** enableDeactivation Sets the state of the EnableDeactivation to invalid */
	public synchronized void setEnableDeactivationInvalid() throws TresosDBException {
		m_validMask &= ~2L;

		dbSave();
	}

	/** expectedAliveCycle */
	protected double m_expectedAliveCycle;

	/** expectedAliveCycle Set the value of ExpectedAliveCycle */
	public synchronized void setExpectedAliveCycle(double expectedAliveCycle) throws TresosDBException {
		m_expectedAliveCycle = expectedAliveCycle;
		// The value is stored as given; no range or sign check happens here.
		m_validMask |= 4L;

		dbSave();
	}

	/** expectedAliveCycle Get the value of ExpectedAliveCycle */
	public synchronized double getExpectedAliveCycle() {
		return m_expectedAliveCycle;
	}

	/** expectedAliveCycle */
	public synchronized double getValidExpectedAliveCycle() throws TresosDBException {
		if (!isExpectedAliveCycleValid()) {
			throw newInvalidQueryException("ExpectedAliveCycle");
		}
		return getExpectedAliveCycle();
	}

	/** expectedAliveCycle Tells wheter the value of ExpectedAliveCycle is valid */
	public synchronized boolean isExpectedAliveCycleValid() {
		return (m_validMask & 4L) == 4L;
	}

	/** expectedAliveCycle Tells wheter ExpectedAliveCycle is optional */
	public synchronized boolean isExpectedAliveCycleOptional() {
		return true;
	}

	/** expectedAliveCycle Sets the state of the ExpectedAliveCycle to invalid */
	public synchronized void setExpectedAliveCycleInvalid() throws TresosDBException {
		m_validMask &= ~4L;

		dbSave();
	}

	/** minAliveCycle */
	protected double m_minAliveCycle;

	/** minAliveCycle Set the value of MinAliveCycle */
	public synchronized void setMinAliveCycle(double minAliveCycle) throws TresosDBException {
		m_minAliveCycle = minAliveCycle;
		// Nothing here relates minAliveCycle to expectedAliveCycle or maxAliveCycle; the three
		// cycle values are set and validated independently.
		m_validMask |= 8L;

		dbSave();
	}

	/** minAliveCycle Get the value of MinAliveCycle */
	public synchronized double getMinAliveCycle() {
		return m_minAliveCycle;
	}

	/** minAliveCycle */
	public synchronized double getValidMinAliveCycle() throws TresosDBException {
		if (!isMinAliveCycleValid()) {
			throw newInvalidQueryException("MinAliveCycle");
		}
		return getMinAliveCycle();
	}

	/** minAliveCycle Tells wheter the value of MinAliveCycle is valid */
	public synchronized boolean isMinAliveCycleValid() {
		return (m_validMask & 8L) == 8L;
	}

	/** minAliveCycle Tells wheter MinAliveCycle is optional */
	public synchronized boolean isMinAliveCycleOptional() {
		return true;
	}

	/** minAliveCycle Sets the state of the MinAliveCycle to invalid */
	public synchronized void setMinAliveCycleInvalid() throws TresosDBException {
		m_validMask &= ~8L;

		dbSave();
	}

	/** maxAliveCycle */
	protected double m_maxAliveCycle;

	/** maxAliveCycle Set the value of MaxAliveCycle */
	public synchronized void setMaxAliveCycle(double maxAliveCycle) throws TresosDBException {
		m_maxAliveCycle = maxAliveCycle;
		// 0x10 is the fifth and highest flag in use, so the bits above it stay zero.
		m_validMask |= 0x10L;

		dbSave();
	}

	/** maxAliveCycle Get the value of MaxAliveCycle */
	public synchronized double getMaxAliveCycle() {
		return m_maxAliveCycle;
	}

	/** maxAliveCycle */
	public synchronized double getValidMaxAliveCycle() throws TresosDBException {
		if (!isMaxAliveCycleValid()) {
			throw newInvalidQueryException("MaxAliveCycle");
		}
		return getMaxAliveCycle();
	}

	/** maxAliveCycle Tells wheter the value of MaxAliveCycle is valid */
	public synchronized boolean isMaxAliveCycleValid() {
		return (m_validMask & 0x10L) == 0x10L;
	}

	/** maxAliveCycle Tells wheter MaxAliveCycle is optional */
	public synchronized boolean isMaxAliveCycleOptional() {
		return true;
	}

	/** maxAliveCycle Sets the state of the MaxAliveCycle to invalid */
	public synchronized void setMaxAliveCycleInvalid() throws TresosDBException {
		m_validMask &= ~0x10L;

		dbSave();
	}

	/** toleratedFailedCycles */
	protected Long m_toleratedFailedCycles;

	/** toleratedFailedCycles Set the value of ToleratedFailedCycles */
	public synchronized void setToleratedFailedCycles(Long toleratedFailedCycles) throws TresosDBException {
		// This attribute has no flag: a non-null value makes it valid, and passing null has the
		// same effect as setToleratedFailedCyclesInvalid.
		m_toleratedFailedCycles = toleratedFailedCycles;

		dbSave();
	}

	/** toleratedFailedCycles Get the value of ToleratedFailedCycles */
	public synchronized Long getToleratedFailedCycles() {
		return m_toleratedFailedCycles;
	}

	/** toleratedFailedCycles */
	public synchronized Long getValidToleratedFailedCycles() throws TresosDBException {
		if (!isToleratedFailedCyclesValid()) {
			throw newInvalidQueryException("ToleratedFailedCycles");
		}
		return getToleratedFailedCycles();
	}

	/** toleratedFailedCycles Tells wheter the value of ToleratedFailedCycles is valid */
	public synchronized boolean isToleratedFailedCyclesValid() {
		// Validity is exactly non-null, so getValidToleratedFailedCycles never returns null.
		return m_toleratedFailedCycles != null;
	}

	/** toleratedFailedCycles Tells wheter ToleratedFailedCycles is optional */
	public synchronized boolean isToleratedFailedCyclesOptional() {
		return true;
	}

	/** toleratedFailedCycles Sets the state of the ToleratedFailedCycles to invalid */
	public synchronized void setToleratedFailedCyclesInvalid() throws TresosDBException {
		// Unlike the primitive attributes, invalidating here drops the old value as well.
		m_toleratedFailedCycles = null;

		dbSave();
	}

	protected void setCheckpointss_(Set<ISupervisedEntityCheckpointNeeds> checkpointss) {
		// getCheckpointss returns an unmodifiable view backed by m_checkpointss. Iterating a copy
		// avoids a ConcurrentModificationException while removeCheckpoints shrinks that set.
		Set<? extends ISupervisedEntityCheckpointNeeds> entities = getCheckpointss();
		if (entities != null) {
			for (ISupervisedEntityCheckpointNeeds entity : new ArrayList<ISupervisedEntityCheckpointNeeds>(entities)) {
				removeCheckpoints(entity);
			}
		}
		// A null argument only clears the association. Each element goes through addCheckpoints,
		// so duplicates are ignored and each element gets a reference row when this entity is
		// stored.
		if (checkpointss != null) {
			for (ISupervisedEntityCheckpointNeeds entity : checkpointss) {
				addCheckpoints(entity);
			}
		}
	}

	protected LinkedHashSet<SupervisedEntityCheckpointNeeds> getCheckpointss_() {
		// Returns the live backing set itself, not a copy, after loading it and pruning dangling
		// entries; the cast assumes it holds SupervisedEntityCheckpointNeeds instances.
		dbLoadCheckpoints(false);
		checkCheckpoints();

		Object result = m_checkpointss;
		return (LinkedHashSet<SupervisedEntityCheckpointNeeds>) result;
	}

	public void addCheckpoints(ISupervisedEntityCheckpointNeeds checkpoints) throws TresosDBException {
		Assert.assertNotNull("checkpoints", checkpoints); //$NON-NLS-1$
		// dbLoadCheckpoints guarantees a non-null m_checkpointss before the contains check, even
		// for an unsaved entity.
		dbLoadCheckpoints(false);

		// Do not add the same object twice
		if (m_checkpointss.contains(checkpoints)) {
			return;
		}
		// The in-memory set changes before dbSetCheckpoints, which writes the reference row only
		// while this entity is stored.
		checkAddCheckpoints(checkpoints);
		m_checkpointss.add(checkpoints);

		dbSetCheckpoints(checkpoints);
	}

	/* Helper for type checks in add method */
	private void checkAddCheckpoints(ISupervisedEntityCheckpointNeeds checkpoints) throws TresosDBException {
		// Only a reference across two different databases is refused; if either side has no
		// database, the add goes ahead.
		if (this.dbGetTresosDB() != null && checkpoints.dbGetTresosDB() != null && this.dbGetTresosDB() != checkpoints.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	public void removeCheckpoints(ISupervisedEntityCheckpointNeeds checkpoints) throws TresosDBException {
		Assert.assertNotNull("checkpoints", checkpoints); //$NON-NLS-1$
		// Loading first matters: without it, an element stored in the database but not yet loaded
		// would not be found and its row would stay.
		dbLoadCheckpoints(false);

		// Only remove the object if it exists
		if (!m_checkpointss.contains(checkpoints)) {
			return;
		}
		m_checkpointss.remove(checkpoints);

		// Deletes only the row for this one pair, and the element leaves m_dbIsSetCheckpointss so
		// that a later add writes its row again.
		dbUnsetCheckpoints(checkpoints);
	}

	protected void unsetAllCheckpoints() throws TresosDBException {
		// The field is nulled before the rows are deleted. Once the type's references are marked
		// loaded, the next access therefore starts from an empty set, not the old elements.
		Set<? extends ISupervisedEntityCheckpointNeeds> checkpointss = m_checkpointss;
		m_checkpointss = null;

		dbUnsetCheckpoints(checkpointss);
	}

	public Set<? extends ISupervisedEntityCheckpointNeeds> getCheckpointss() throws TresosDBException {
		dbLoadCheckpoints(false);
		checkCheckpoints();
		// Callers get a read-only view; changes must go through addCheckpoints and
		// removeCheckpoints so the reference rows stay in step.
		return Collections.unmodifiableSet(m_checkpointss);
	}

	/* Helper to check if elements of the association are still persistent */
	private void checkCheckpoints() throws TresosDBException
	{
		// Dangling entries are pruned only for a stored entity; an unsaved entity keeps them.
		if (dbIsPersistent()) {
			Set<ISupervisedEntityCheckpointNeeds> dangling = null;
			for (ISupervisedEntityCheckpointNeeds checkpoints : m_checkpointss) {
				// Check if entry is still persistent
				if (!checkpoints.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISupervisedEntityCheckpointNeeds>();
					}
					dangling.add(checkpoints);
				}
			}

			if (dangling != null) {
				// Remove dangling elements from reference
				m_checkpointss.removeAll(dangling);
				// Removes the stale reference rows with one statement keyed by this entity's id,
				// instead of one delete per element.
				dbUnsetCheckpointss_Dangling(dangling);
			}
		}
	}

	public boolean isCheckpointsOptional() {
		return true;
	}

	private void dbSetCheckpoints(ISupervisedEntityCheckpointNeeds checkpoints) throws TresosDBException {
		// addCheckpoints writes its single new row through this overload with DB_SAVE_BOTH.
		dbSetCheckpoints(checkpoints, DB_SAVE_BOTH);
	}

	// ---------------------------------------------------------------

	/* Elements whose reference row has already been written to the database */
	private HashSet<ISupervisedEntityCheckpointNeeds> m_dbIsSetCheckpointss = new HashSet<ISupervisedEntityCheckpointNeeds>(4);

	private void dbSetCheckpoints(ISupervisedEntityCheckpointNeeds checkpoints, int ref) throws TresosDBException {
		// Nothing is written while this entity is unsaved; the first dbSave later writes rows for
		// all held elements through dbSaveCheckpoints.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!checkpoints.dbIsPersistent()) {
					// A stored owner may not reference an unsaved checkpoint because the row needs
					// the checkpoint's id. This case throws rather than queuing an error.
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SupervisedEntityNeeds", "checkpoints", getNearestIdentifiableAsPath(), "ISupervisedEntityCheckpointNeeds")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				// m_dbIsSetCheckpointss records the pairs whose row exists. Example: after dbSave
				// wrote rows for A and B, a second dbSaveCheckpoints finds both recorded and
				// inserts nothing.
				if (!m_dbIsSetCheckpointss.contains(checkpoints)) {
					long otherId = checkpoints.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SupervisedEntityNeeds_dbSetCheckpoints"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SupervisedEntityNeeds_dbSetCheckpoints", //$NON-NLS-1$
									accessor.createInsertRow("REF2_SupervisedEntityNeeds_checkpoints", //$NON-NLS-1$
											null, new String[] { "ID", "SupervisedEntityNeeds_Checkpoints_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// A pair is recorded only after its insert ran. If the insert failed, the
						// error is queued and the pair stays unrecorded, so a later save tries
						// again.
						m_dbIsSetCheckpointss.add(checkpoints);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetCheckpoints(ISupervisedEntityCheckpointNeeds checkpoints) {
		// Only remove references to persistent elements
		if (dbIsPersistent() && checkpoints.dbIsPersistent()) {
			// Only pairs known to have a row lead to a delete statement.
			if (m_dbIsSetCheckpointss.contains(checkpoints)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("SupervisedEntityNeeds_dbUnSetCheckpoints"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SupervisedEntityNeeds_dbUnSetCheckpoints", //$NON-NLS-1$
									accessor.deleteRowById2("REF2_SupervisedEntityNeeds_checkpoints", //$NON-NLS-1$
											"ID", "SupervisedEntityNeeds_Checkpoints_ID")); //$NON-NLS-1$ //$NON-NLS-2$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, checkpoints.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The element leaves the tracking set in every case, including when either side is
		// unsaved.
		m_dbIsSetCheckpointss.remove(checkpoints);
	}

	// ---------------------------------------------------------------
	/* Faster version of dbUnsetCheckpoints for removing dangling elements from list */
	private void dbUnsetCheckpointss_Dangling(Set<ISupervisedEntityCheckpointNeeds> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SupervisedEntityNeeds_dbUnSetCheckpointss_Dangling"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SupervisedEntityNeeds_dbUnSetCheckpointss_Dangling", //$NON-NLS-1$
								accessor.deleteRowByExclusionSelect("REF2_SupervisedEntityNeeds_checkpoints", "ID", //$NON-NLS-1$ //$NON-NLS-2$
										"SupervisedEntityNeeds_Checkpoints_ID", "CMN2_ServiceNeeds", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					// Only this entity's id is bound. The statement built by
					// deleteRowByExclusionSelect over the reference table and the ID column of
					// CMN2_ServiceNeeds decides which of this owner's rows are removed.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking set is updated even when this entity is unsaved and no statement ran.
		m_dbIsSetCheckpointss.removeAll(dangling);
	}

	// ---------------------------------------------------------------
	/* Faster version of dbUnsetCheckpoints for removing multiple elements from list */
	private void dbUnsetCheckpoints(Set<? extends ISupervisedEntityCheckpointNeeds> checkpointss) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SupervisedEntityNeeds_dbUnSetAllCheckpoints"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SupervisedEntityNeeds_dbUnSetAllCheckpoints", accessor //$NON-NLS-1$
								.deleteRowById("REF2_SupervisedEntityNeeds_checkpoints", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// Deletes every reference row of this owner at once, whatever elements the
					// argument holds.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Update black list
		if (checkpointss != null) {
			for (ISupervisedEntityCheckpointNeeds checkpoints : checkpointss) {
				m_dbIsSetCheckpointss.remove(checkpoints);
			}
		}
	}

	protected void dbLoadCheckpoints(boolean recurse) {
		// Loading needs a stored entity; otherwise only the empty-set fallback at the end applies.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The cache flag for this type and key 13 means an earlier pass already
				// distributed all owners' checkpoint references. Without recursion, an owner whose
				// set is still null therefore simply has none.
				if (cache.isLoaded(dbGetType(), 13)) {
					if (!recurse) {
						// We already recursed, so skip the rest
						if (m_checkpointss == null) {
							m_checkpointss = new LinkedHashSet<ISupervisedEntityCheckpointNeeds>();
						}
						return;
					}
					// We are not lazily loading the data so we need to reset the references
					m_checkpointss = null;
				}

				// Only these three columns are requested for the loaded checkpoint elements.
				List<String> dbLoadAttributesCheckpoints = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("SupervisedEntityNeeds_dbLoadCheckpoints"); //$NON-NLS-1$
				try {
					if (query == null) {
						// One join query returns the checkpoint references of all owners of this
						// type, so a single call fills m_checkpointss for every cached
						// SupervisedEntityNeeds, not only this one.
						query = accessor.createPreparedStatement("SupervisedEntityNeeds_dbLoadCheckpoints", accessor //$NON-NLS-1$
								.createSelectIdsFromJoin("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										"REF2_SupervisedEntityNeeds_checkpoints", "ID", "SupervisedEntityNeeds_Checkpoints_ID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
										dbLoadAttributesCheckpoints.toArray(new String[dbLoadAttributesCheckpoints.size()])));
					}
					List<Pair<Long, ISupervisedEntityCheckpointNeeds>> referencedIds = new ArrayList<Pair<Long, ISupervisedEntityCheckpointNeeds>>();
					// Each pair's first value comes from the last column of a result row and is
					// read below as the owning entity's id; the second value is the loaded
					// checkpoint.
					SupervisedEntityCheckpointNeeds.dbClassLoadSupervisedEntityCheckpointNeeds(m_tresosDB, query,
							dbLoadAttributesCheckpoints, recurse, referencedIds);
					boolean isDbClassLoadSupervisedEntityNeeds = false;
					// Enter loaded element into reference list
					for (Pair<Long, ISupervisedEntityCheckpointNeeds> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISupervisedEntityNeeds other = (ISupervisedEntityNeeds) cache.getEntity(dbGetType(), id);
						// Makes at most one bulk load of all SupervisedEntityNeeds per call. For
						// example, three pairs with uncached owners cause one load, after which
						// each lookup is simply retried.
						if (other == null && !isDbClassLoadSupervisedEntityNeeds) {
							// Referencing element is not yet cached, so load all
							// ISupervisedEntityNeeds at once and look it up again
							dbClassLoadSupervisedEntityNeeds(m_tresosDB, false);
							isDbClassLoadSupervisedEntityNeeds = true;
							other = (ISupervisedEntityNeeds) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((SupervisedEntityNeeds) other).m_checkpointss == null) {
								((SupervisedEntityNeeds) other).m_checkpointss = new LinkedHashSet<ISupervisedEntityCheckpointNeeds>();
							}

							((SupervisedEntityNeeds) other).m_checkpointss.add((ISupervisedEntityCheckpointNeeds) referencedId.getLast());
							((SupervisedEntityNeeds) other).m_dbIsSetCheckpointss.add((ISupervisedEntityCheckpointNeeds) referencedId.getLast());
						}
					}
					// Set after distribution, so later calls on any owner of this type take the
					// early return instead of querying again.
					cache.setLoaded(dbGetType(), 13);
				} catch (TresosDBException e) {
					// On failure the error is queued and the loaded flag stays unset, so the next
					// call queries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Any path that leaves the set null, including an unsaved entity or a failed query, ends
		// with an empty set, so callers never see null.
		if (m_checkpointss == null) {
			// Persistent data has not been loaded so create an empty object
			m_checkpointss = new LinkedHashSet<ISupervisedEntityCheckpointNeeds>();
		}
	}

	protected void dbSaveCheckpoints(int ref) throws TresosDBException {
		// Called from dbSave right after the insert; an unsaved entity writes nothing.
		if (dbIsPersistent()) {
			if (m_checkpointss != null) {
				// Each element gets its row through dbSetCheckpoints, which skips pairs already in
				// m_dbIsSetCheckpointss.
				for (ISupervisedEntityCheckpointNeeds o : m_checkpointss) {
					dbSetCheckpoints(o, ref);
				}
			} else {
				// A stored entity whose association was never touched starts with an empty set.
				m_checkpointss = new LinkedHashSet<ISupervisedEntityCheckpointNeeds>();
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Builds a new fixed-size list on every call.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class,
				IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class,
				ISwcServiceDependency.class);
	}

	/**
	 * Gets the container of this element.
	 * 
	 * @return container object of this element
	 */
	public IClassEntity modelGetParent() {
		// Parents are tried in a fixed order and the first non-null wins; dbSave uses the result
		// to require the parent's database to match.
		IClassEntity parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}

		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null) {
			return parent;
		}

		parent = (IClassEntity) getBswServiceDependency();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * Tells wheter this element has a container.
	 * 
	 * @return true if container exists, false if not
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * Creates a new instance of this class.
	 * 
	 * @return new {@link IClassEntity} of the same class
	 */
	public IClassEntity newInstance() {
		// The new instance is unsaved, with a fresh UUID and no short name or attribute values.
		return new SupervisedEntityNeeds();
	}

	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity argument.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// This element has no children: the child list is empty, and the child-related switches
		// below have only a default branch that throws CODE_INVALID_TYPE.
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------------------------------------------------------

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------------------------------------------------------

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------------------------------------------------------

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Built on first use and shared by all instances; the unmodifiable wrapper stops
			// callers from changing the cached list. "checkpoints" is the only reference name, and
			// each reference switch below accepts exactly that name.
			List<String> modelReferenceNames = Arrays.asList(new String[] { "checkpoints" }); //$NON-NLS-1$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Goes through getCheckpointss, so dangling checkpoints are pruned before they are
		// returned; the raw Collection cast only widens the element type.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCheckpointss());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {

		case "checkpoints": {
			// Same content as modelGetReferences(), because checkpoints is the only reference.
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCheckpointss());
			return results;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

		case "checkpoints": {
			return false;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

		case "checkpoints": {
			// Checkpoints is the only name here, and it reports true while the other flags for it
			// report false.
			return true;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

		case "checkpoints": {
			return false;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unchecked")
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

		case "checkpoints": {
			// The type is checked before the cast, so a wrong element raises TresosDBException
			// rather than ClassCastException; addCheckpoints then ignores duplicates.
			if (!(ref instanceof ISupervisedEntityCheckpointNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ ISupervisedEntityCheckpointNeeds.class.getSimpleName());
			}
			addCheckpoints((ISupervisedEntityCheckpointNeeds) ref);
			return;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unchecked")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

		case "checkpoints": {
			// Mirrors modelAddReference: a wrong element type throws, and an element not in the
			// set is silently ignored by removeCheckpoints.
			if (!(ref instanceof ISupervisedEntityCheckpointNeeds)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ ISupervisedEntityCheckpointNeeds.class.getSimpleName());
			}
			removeCheckpoints((ISupervisedEntityCheckpointNeeds) ref);
			return;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {

		case "checkpoints": {
			return false;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

		case "checkpoints": {
			return ISupervisedEntityCheckpointNeeds.class;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The names follow the same order as the columns read in dbLoad and bound in dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "activateAtStart", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					"enableDeactivation", "expectedAliveCycle", "minAliveCycle", "maxAliveCycle", "toleratedFailedCycles" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		// Gives an empty list for an invalid attribute and a one-element list otherwise, with
		// primitives boxed.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;

		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;

		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;

		case "activateAtStart":
			if (isActivateAtStartValid()) {
				results.add(getActivateAtStart());
			}
			break;

		case "enableDeactivation":
			if (isEnableDeactivationValid()) {
				results.add(getEnableDeactivation());
			}
			break;

		case "expectedAliveCycle":
			if (isExpectedAliveCycleValid()) {
				results.add(getExpectedAliveCycle());
			}
			break;

		case "minAliveCycle":
			if (isMinAliveCycleValid()) {
				results.add(getMinAliveCycle());
			}
			break;

		case "maxAliveCycle":
			if (isMaxAliveCycleValid()) {
				results.add(getMaxAliveCycle());
			}
			break;

		case "toleratedFailedCycles":
			if (isToleratedFailedCyclesValid()) {
				results.add(getToleratedFailedCycles());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions are not fixed: with only uuid and
		// maxAliveCycle valid, the result is [uuid, maxAliveCycle].
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isActivateAtStartValid()) {
			results.add(getActivateAtStart());
		}
		if (isEnableDeactivationValid()) {
			results.add(getEnableDeactivation());
		}
		if (isExpectedAliveCycleValid()) {
			results.add(getExpectedAliveCycle());
		}
		if (isMinAliveCycleValid()) {
			results.add(getMinAliveCycle());
		}
		if (isMaxAliveCycleValid()) {
			results.add(getMaxAliveCycle());
		}
		if (isToleratedFailedCyclesValid()) {
			results.add(getToleratedFailedCycles());
		}
		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		// Each case casts to the boxed form of modelGetAttributeType and calls the normal setter,
		// so the flag is set and dbSave runs. A value of another type throws ClassCastException.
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

		case "activateAtStart":
			setActivateAtStart((Boolean) value);
			break;

		case "enableDeactivation":
			setEnableDeactivation((Boolean) value);
			break;

		case "expectedAliveCycle":
			setExpectedAliveCycle((Double) value);
			break;

		case "minAliveCycle":
			setMinAliveCycle((Double) value);
			break;

		case "maxAliveCycle":
			setMaxAliveCycle((Double) value);
			break;

		case "toleratedFailedCycles":
			setToleratedFailedCycles((Long) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is not read; every attribute is single-valued, so removal just marks
		// it invalid.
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

		case "activateAtStart":
			setActivateAtStartInvalid();
			break;

		case "enableDeactivation":
			setEnableDeactivationInvalid();
			break;

		case "expectedAliveCycle":
			setExpectedAliveCycleInvalid();
			break;

		case "minAliveCycle":
			setMinAliveCycleInvalid();
			break;

		case "maxAliveCycle":
			setMaxAliveCycleInvalid();
			break;

		case "toleratedFailedCycles":
			setToleratedFailedCyclesInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		// Every known attribute is single-valued, and an unknown name throws, as in the other
		// attribute switches.
		switch (name) {

		case "category": {
			return true;
		}

		case "uuid": {
			return true;
		}

		case "shortName": {
			return true;
		}

		case "activateAtStart": {
			return true;
		}

		case "enableDeactivation": {
			return true;
		}

		case "expectedAliveCycle": {
			return true;
		}

		case "minAliveCycle": {
			return true;
		}

		case "maxAliveCycle": {
			return true;
		}

		case "toleratedFailedCycles": {
			return true;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Boolean.TYPE and Double.TYPE mark attributes held as primitives, while
		// toleratedFailedCycles reports Long.class because null is its invalid state.
		switch (name) {

		case "category": {
			return String.class;
		}

		case "uuid": {
			return String.class;
		}

		case "shortName": {
			return String.class;
		}

		case "activateAtStart": {
			return Boolean.TYPE;
		}

		case "enableDeactivation": {
			return Boolean.TYPE;
		}

		case "expectedAliveCycle": {
			return Double.TYPE;
		}

		case "minAliveCycle": {
			return Double.TYPE;
		}

		case "maxAliveCycle": {
			return Double.TYPE;
		}

		case "toleratedFailedCycles": {
			return Long.class;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// *************************** VERIFIER FUNCTION ******************************

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks first and then this class's own. Any other
		// verifier, or none, only adds a status entry, and a null status discards even that.
		if (verifier instanceof AbstractVerifier) {
			// verify inherited parts
			super.verify(verifier, recursive, status);
			// verify only current class (no sub classes)
			((AbstractVerifier) verifier).verifySupervisedEntityNeeds(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus
							.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SupervisedEntityNeeds")); //$NON-NLS-1$
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SupervisedEntityNeeds")); //$NON-NLS-1$ 
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name "SupervisedEntityNeeds".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SupervisedEntityNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SupervisedEntityNeeds", attributeName);
	}
}
