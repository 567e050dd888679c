package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class NvBlockDescriptor extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor,
		IConstants, IModelElementNames {
	
	// roles
	private INvBlockNeeds											m_nvBlockNeeds						= null;
	private LinkedHashSet<INvBlockDataMapping>						m_nvBlockDataMappings				= null;
	private LinkedHashSet<IInstantiationDataDefProps>				m_instantiationDataDefPropss		= null;
	private IParameterDataPrototype									m_romBlock							= null;
	private IVariableDataPrototype									m_ramBlock							= null;
	private LinkedHashSet<IRoleBasedPortAssignment>					m_clientServerPorts					= null;
	private LinkedHashSet<IModeSwitchEventTriggeredActivity>		m_modeSwitchEventTriggeredActivitys	= null;
	private IRoleBasedDataAssignment								m_writingStrategyRole				= null;
	private LinkedHashSet<IRoleBasedDataAssignment>					m_writingStrategys					= null;

	// attributes
	private long													m_validMask							= 0;
	protected boolean												m_supportDirtyFlag;

	protected NvBlockDescriptor() {
		// Each new instance gets a fresh random UUID; loading from the database replaces it.
		setUuid(UUID.randomUUID().toString());
	}

	public NvBlockDescriptor(String shortName) {
		// The short name must not be empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface type, while dbGetType returns the implementation class that the
		// entity cache is keyed by.
		return INvBlockDescriptor.class;
	}

	@Override
	public Class<?> dbGetType() {
		return NvBlockDescriptor.class;
	}

	/** Retrieve instance from database. */
	@Deprecated
	public NvBlockDescriptor(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Retrieve instance from database. */
	@Deprecated
	public NvBlockDescriptor(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on the same instance stops the change from being pushed down the whole child
		// tree again.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		// Every role object must extend AbstractARObject; any other implementation fails the cast
		// with a ClassCastException.
		if (m_nvBlockNeeds != null) {
			((AbstractARObject) m_nvBlockNeeds).dbSetTresosDB(tresosDB);
		}
		if (m_nvBlockDataMappings != null) {
			Iterator<INvBlockDataMapping> iter = m_nvBlockDataMappings
					.iterator();
			for (; iter.hasNext();) {
				INvBlockDataMapping child = iter.next();
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_instantiationDataDefPropss != null) {
			Iterator<IInstantiationDataDefProps> iter = m_instantiationDataDefPropss
					.iterator();
			for (; iter.hasNext();) {
				IInstantiationDataDefProps child = iter.next();
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_romBlock != null) {
			((AbstractARObject) m_romBlock).dbSetTresosDB(tresosDB);
		}
		if (m_ramBlock != null) {
			((AbstractARObject) m_ramBlock).dbSetTresosDB(tresosDB);
		}
		if (m_clientServerPorts != null) {
			Iterator<IRoleBasedPortAssignment> iter = m_clientServerPorts
					.iterator();
			for (; iter.hasNext();) {
				IRoleBasedPortAssignment child = iter.next();
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_modeSwitchEventTriggeredActivitys != null) {
			Iterator<IModeSwitchEventTriggeredActivity> iter = m_modeSwitchEventTriggeredActivitys
					.iterator();
			for (; iter.hasNext();) {
				IModeSwitchEventTriggeredActivity child = iter.next();
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_writingStrategyRole != null) {
			((AbstractARObject) m_writingStrategyRole).dbSetTresosDB(tresosDB);
		}
		if (m_writingStrategys != null) {
			Iterator<IRoleBasedDataAssignment> iter = m_writingStrategys
					.iterator();
			for (; iter.hasNext();) {
				IRoleBasedDataAssignment child = iter.next();
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/** Retrieve instances from database. */
	public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement s = accessor
				.getPreparedStatement("NvBlockDescriptor_selectIds");
		// The ID statement is created once under this name and reused from the accessor on later
		// calls.
		if (s == null) {
			s = accessor.createPreparedStatement("NvBlockDescriptor_selectIds",
					accessor.createSelectIds("SWC2_NvBlockDescriptor", "ID",
							null, null));
		}

		return dbClassLoadNvBlockDescriptor(tresosDB, s, null, recurse);
	}

	/** Retrieve instance from database. */
	public static INvBlockDescriptor dbClassLoadNvBlockDescriptor(
			TresosDB tresosDB, final long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// create statement
		final PreparedStatement s = accessor.createPreparedStatement(
				"NvBlockDescriptor_selectClassById", accessor
						.createSelectRowById("SWC2_NvBlockDescriptor", "ID",
								null, null));
		try {
			s.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			// A bind failure queues an error and yields null, the same result as an ID with no
			// row.
			return null;
		}

		LinkedHashSet<INvBlockDescriptor> loadedClasses = dbClassLoadNvBlockDescriptor(
				tresosDB, s, null, recurse);

		// Only the first loaded entity is returned; an empty or null set gives null.
		return (loadedClasses != null ? (loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null) : null);
	}

	/** Retrieve instances from database. */
	public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadNvBlockDescriptor(tresosDB, statement, attributes,
				recurse, null);
	}

	/** Retrieve instances from database. */
	public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, INvBlockDescriptor>> referingIds) {
		LinkedHashSet<INvBlockDescriptor> classes = new LinkedHashSet<INvBlockDescriptor>();

		// execute query
		try {
			// execute and load while holding the accessor lock
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// Failures are queued on the TresosDB rather than thrown, and the caller
					// receives an empty set.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// get columns for ids
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				while (result.next()) {
					INvBlockDescriptor o = dbClassLoadCreateClassNvBlockDescriptor(
							tresosDB, result, attributes);
					// A row whose ID could not be read has already queued an error and is skipped.
					if (o == null) {
						continue;
					}
					// The entity cache returns one instance per ID, so duplicate rows collapse
					// here while query order is kept.
					classes.add(o);
					// The referring ID is taken from the last column of the result set; with 5
					// columns it is read from column 5. A pair is added for every row, even when
					// the cache returned an instance already in the result.
					if (referingIds != null) {
						referingIds
								.add(new Pair<Long, INvBlockDescriptor>(
										new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// load referenced entities after the lock is released
			if (recurse) {
				for (INvBlockDescriptor o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			// Entities loaded before the failure are still returned.
			return classes;
		}

		return classes;
	}

	/** Retrieve instances from database. */
	public static LinkedHashMap<String, INvBlockDescriptor> dbClassLoadIdentifiableNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableNvBlockDescriptor(tresosDB, statement,
				attributes, recurse, null);
	}

	/** Retrieve instances from database. */
	public static LinkedHashMap<String, INvBlockDescriptor> dbClassLoadIdentifiableNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, INvBlockDescriptor>> referingIds) {
		LinkedHashMap<String, INvBlockDescriptor> classes = new LinkedHashMap<String, INvBlockDescriptor>();

		// execute query
		try {
			// execute and load while holding the accessor lock
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// get columns for ids
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				while (result.next()) {
					INvBlockDescriptor o = dbClassLoadCreateClassNvBlockDescriptor(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name: a later row with an equal short name replaces the
					// earlier entity but keeps its original position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds
								.add(new Pair<Long, INvBlockDescriptor>(
										new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// load referenced entities after the lock is released
			if (recurse) {
				for (INvBlockDescriptor o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}

		return classes;
	}

	/** Retrieve instance from database. */
	private static INvBlockDescriptor dbClassLoadCreateClassNvBlockDescriptor(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is checked first so each ID maps to one instance. A new instance loads its
			// attributes in the constructor before it is added to the cache.
			INvBlockDescriptor o = (INvBlockDescriptor) accessor
					.getPersistentEntityCache().getEntity(
							NvBlockDescriptor.class, id);
			if (o == null) {
				// Without an attribute list the constructor runs its own query by ID; with one it
				// reads the current row of this result set.
				if (attributes == null) {
					o = new NvBlockDescriptor(tresosDB, id);
				} else {
					o = new NvBlockDescriptor(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/** Retrieve instance from database. */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/** Retrieve instance from database. */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// An ID of 0 is accepted; only negative IDs count as unset.
		if (m_dbId < 0) {
			throw new TresosDBException(3, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(3, "TresosDB is not set");
		}

		// execute and load while holding the accessor lock
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A result set is used only when both it and its attribute list are given. Otherwise
			// the four fixed attributes are fetched by ID, and only that own result set is closed
			// afterwards.
			if (result == null || attributes == null) {
				ownQuery = true;

				// execute statement
				PreparedStatement s = accessor
						.getPreparedStatement("NvBlockDescriptor_selectClassSingleAttributes");
				String[] attrs = new String[] { "category",
						"uuid",
						"shortName",
						"supportDirtyFlag",
				};
				try {
					if (s == null) {
						s = accessor.createPreparedStatement(
								"NvBlockDescriptor_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SWC2_NvBlockDescriptor", "ID", null,
										attrs));
					}
					attributes = Arrays.asList(attrs);
					s.setLong(1, m_dbId);
					result = accessor.executeQuery(s);
					// A result set passed in by a caller is expected to be positioned on its row
					// already. Only the own query has to be advanced here, and no row for the ID
					// returns false.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// copy results
			try {
				// enable dbLoop
				m_dbLoop = true;

				// set attributes
				int idx = 0;

				// category
				idx = attributes.indexOf("category") + 2;
				// Each attribute's column is its position in the attribute list plus 2: JDBC
				// columns start at 1 and column 1 holds the ID read by the loaders, so "category"
				// at list index 0 is read from column 2 and "supportDirtyFlag" at index 3 from
				// column 5. The same offset applies to every attribute below, and a column whose
				// reported type is Types.NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Overwrites the random UUID assigned by the constructor with the stored one.
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// shortName
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// supportDirtyFlag
				idx = attributes.indexOf("supportDirtyFlag") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSupportDirtyFlag(result.getBoolean(idx));
				} else {
					setSupportDirtyFlagInvalid();
				}

				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				// Cleared in finally so that a failing read never leaves the flag set on the
				// instance.
				m_dbLoop = false;
			}

			// Reached only after every attribute was copied; the error paths above return before
			// this.
			m_customAttributes = null;
			return true;
		}
	}

	/** Retrieve instance and referenced from database. */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Every role is loaded with recursion enabled, so the whole referenced graph is read.
		dbLoadConstantValueMapping(true);
		dbLoadDataTypeMapping(true);
		dbLoadNvBlockNeeds(true);
		dbLoadNvBlockDataMapping(true);
		dbLoadInstantiationDataDefProps(true);
		dbLoadRomBlock(true);
		dbLoadRamBlock(true);
		dbLoadClientServerPort(true);
		dbLoadNvBlockSwComponentType(true);
		dbLoadTimingEvent(true);
		dbLoadModeSwitchEventTriggeredActivity(true);
		dbLoadWritingStrategyRole(true);
		dbLoadWritingStrategy(true);
	}

	/** Save instance to DB. */
	@Override
	public void dbSave() throws TresosDBException {
		// Without a TresosDB or with a negative ID nothing is saved; the overload taking a
		// TresosDB skips this check.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, 3);
	}

	/** Save instance to DB. */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, 3);
	}

}
