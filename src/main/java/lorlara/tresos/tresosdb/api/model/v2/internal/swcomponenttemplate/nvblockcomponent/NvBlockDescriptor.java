/*
 * Maps one NV block descriptor model element onto database tables and keeps its in-memory object
 * graph in step with them. Static dbClassLoad methods turn query rows into instances through the
 * accessor's PersistentEntityCache, so one database ID maps to one object. Each per-relation
 * dbLoad method fills that relation for every cached descriptor in a single query and then marks
 * it loaded in the cache under its own flag number. Mutators change the fields and, once the
 * entity is persistent, write foreign keys or link rows at once; before that, dbSave inserts the
 * row and then writes the pending links. Most child setters check the child and hand the change to
 * the child's nonRecursive method, while the nonRecursive methods here update only this side.
 * Generic model methods expose the same children, references and attributes by name.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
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

import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import java.util.ArrayList;
import java.util.Set;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.NvBlockNeeds;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment;
import java.util.Set;

/**
 * Entity class for the entity named NvBlockDescriptor.
 *
 * Parent class: AbstractIdentifiable
 * Interfaces: IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor, IConstants, IModelElementNames
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;

/**
 * Holds nine child relations in the role fields below, three reference relations (constant-value
 * mappings, data-type mappings, timing event) and one parent, the NV block component type. Every
 * relation is loaded lazily: each accessor first calls its dbLoad method, which queries the
 * database only while the relation is not yet flagged loaded for this type in the cache.
 */
public class NvBlockDescriptor extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor,
		IConstants, IModelElementNames {
	
	// roles
	private INvBlockNeeds											m_nvBlockNeeds						= null;
	/**
	 * Stays null until a dbLoad or dbSave method for this relation runs; those replace null with
	 * an empty set, so code after a load can iterate it without a null check.
	 */
	private LinkedHashSet<INvBlockDataMapping>						m_nvBlockDataMappings				= null;
	/**
	 * Contained InstantiationDataDefProps children, written through the
	 * InstantiationDataDefProps_NvBlockDescriptor_ID column of their own rows; null until first
	 * loaded.
	 */
	private LinkedHashSet<IInstantiationDataDefProps>				m_instantiationDataDefPropss		= null;
	/**
	 * Single ROM block child; its row in SWC2_AutosarDataPrototype names this descriptor in the
	 * ParameterDataPrototype_NvBlockDescriptor_ID column.
	 */
	private IParameterDataPrototype									m_romBlock							= null;
	/**
	 * Single RAM block child; it shares the SWC2_AutosarDataPrototype table with the ROM block but
	 * uses the VariableDataPrototype_NvBlockDescriptor_ID column.
	 */
	private IVariableDataPrototype									m_ramBlock							= null;
	/**
	 * Contained port assignments; each child row in SWC2_RoleBasedPortAssignment carries this
	 * descriptor's ID, and m_dbIsSetClientServerPorts records which of those keys are already
	 * written.
	 */
	private LinkedHashSet<IRoleBasedPortAssignment>					m_clientServerPorts					= null;
	/**
	 * Contained mode-switch activities; null until first loaded, like the other set-valued
	 * children.
	 */
	private LinkedHashSet<IModeSwitchEventTriggeredActivity>		m_modeSwitchEventTriggeredActivitys	= null;
	/**
	 * Single role-based data assignment held in the writing-strategy-role slot; it lives in
	 * CMN2_RoleBasedDataAssignment next to the writing strategies but is linked through a
	 * different foreign-key column.
	 */
	private IRoleBasedDataAssignment								m_writingStrategyRole				= null;
	/**
	 * Set-valued writing strategies of the same type as the role above; modelGetName tells the two
	 * apart by testing the role first.
	 */
	private LinkedHashSet<IRoleBasedDataAssignment>					m_writingStrategys					= null;

	// attributes
	private long													m_validMask							= 0;
	/**
	 * Raw value of the only attribute declared here; m_validMask bit 0 says whether it counts as
	 * set, so the value alone is not enough to know whether the attribute exists.
	 */
	protected boolean												m_supportDirtyFlag;

	/**
	 * Used by newInstance; gives the object a fresh random UUID but leaves the short name unset.
	 */
	protected NvBlockDescriptor() {
		setUuid(UUID.randomUUID().toString());
	}

	public NvBlockDescriptor(String shortName) {
		// Rejects an empty short name before anything is stored; the UUID is random, so two
		// descriptors built with the same name still differ in uuid.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface type; dbGetType below returns the implementation class, which
	 * is the key for the entity cache and its loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return INvBlockDescriptor.class;
	}

	@Override
	public Class<?> dbGetType() {
		// All cache lookups and isLoaded flags in this class use this class as key, so every
		// NvBlockDescriptor shares one set of relation flags.
		return NvBlockDescriptor.class;
	}

	/** Retrieve instance from database. */
	@Deprecated
	public NvBlockDescriptor(TresosDB tresosDB, long id) {
		// Sets the database and ID before dbLoad, which throws when either is missing; with no
		// result set passed, dbLoad runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** Retrieve instance from database. */
	@Deprecated
	public NvBlockDescriptor(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		// Reads attributes from the caller's current row instead of querying; attributes must list
		// the column names in select order, because dbLoad maps each name to its list position
		// plus 2.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns at once when the database does not change, so a repeated call does no work and
		// does not walk the children again.
		if (m_tresosDB == tresosDB)
			return;
		// The superclass records the new database first; the children below then receive the same
		// one.
		super.dbSetTresosDB(tresosDB);

		// Only contained children are moved to the new database; the reference fields and the
		// parent are not touched here.
		if (m_nvBlockNeeds != null) {
			((AbstractARObject) m_nvBlockNeeds).dbSetTresosDB(tresosDB);
		}
		// Each child is cast to AbstractARObject to reach dbSetTresosDB; a child implementation
		// outside that hierarchy would throw ClassCastException.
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
		// Single-valued children are handled the same way as sets, only without iteration.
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
		// Loads every row of SWC2_NvBlockDescriptor; the select-IDs statement is created on first
		// use and then found again through the accessor under its key.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement s = accessor
				.getPreparedStatement("NvBlockDescriptor_selectIds");
		// A missing cached statement is built once; later calls reuse it.
		if (s == null) {
			s = accessor.createPreparedStatement("NvBlockDescriptor_selectIds",
					accessor.createSelectIds("SWC2_NvBlockDescriptor", "ID",
							null, null));
		}

		// attributes is null, so each instance not yet cached queries its own attributes in the
		// constructor; recurse then loads all relations for each loaded descriptor.
		return dbClassLoadNvBlockDescriptor(tresosDB, s, null, recurse);
	}

	/** Retrieve instance from database. */
	public static INvBlockDescriptor dbClassLoadNvBlockDescriptor(
			TresosDB tresosDB, final long id, boolean recurse)
			throws TresosDBException {
		// Builds and registers the select-by-ID statement on each call, then binds the wanted ID
		// as its only parameter.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// create statement
		final PreparedStatement s = accessor.createPreparedStatement(
				"NvBlockDescriptor_selectClassById", accessor
						.createSelectRowById("SWC2_NvBlockDescriptor", "ID",
								null, null));
		try {
			// A failure while binding the ID is queued on the database rather than thrown, and
			// null is returned.
			s.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		LinkedHashSet<INvBlockDescriptor> loadedClasses = dbClassLoadNvBlockDescriptor(
				tresosDB, s, null, recurse);

		// Yields the first loaded descriptor, or null when no row has this ID or the load failed;
		// an ID already in the cache yields the cached instance.
		return (loadedClasses != null ? (loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null) : null);
	}

	/** Retrieve instances from database. */
	public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Delegates with no referring-ID list, so the extra last column is not read.
		return dbClassLoadNvBlockDescriptor(tresosDB, statement, attributes,
				recurse, null);
	}

	/** Retrieve instances from database. */
	public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, INvBlockDescriptor>> referingIds) {
		// Insertion-ordered set, so the result keeps the order of the rows.
		LinkedHashSet<INvBlockDescriptor> classes = new LinkedHashSet<INvBlockDescriptor>();

		// execute query
		try {
			// execute and load while holding the accessor lock
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor monitor serialises database work in this class; the result set is read
			// and closed while holding it.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A TresosDBException from the query is queued and the empty set returned, so
					// callers see no rows rather than an exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					return classes;
				}
				// A null result also yields the empty set without any queued error.
				if (result == null) {
					return classes;
				}

				// get columns for ids
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				// columns holds the column count only when referring IDs are wanted, because the
				// referring ID is read from the last column. Example: with columns ID, category,
				// uuid, shortName and a foreign key, the count is 5 and getLong(5) reads the key.
				while (result.next()) {
					INvBlockDescriptor o = dbClassLoadCreateClassNvBlockDescriptor(
							tresosDB, result, attributes);
					// A row whose instance could not be created is skipped; its error is already
					// queued.
					if (o == null) {
						continue;
					}
					// A second row resolving to the same cached object is dropped by the set but
					// still adds a pair below.
					classes.add(o);
					if (referingIds != null) {
						// Each pair joins the referring ID from the last column with the loaded
						// descriptor, so a caller can attach it to its owner.
						referingIds
								.add(new Pair<Long, INvBlockDescriptor>(
										new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// load referenced entities after the lock is released
			if (recurse) {
				// Runs after the synchronized block ends; each descriptor then loads its
				// relations, and relations already flagged loaded are skipped.
				for (INvBlockDescriptor o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQLException, for example from reading metadata, is queued and the rows loaded so
			// far are returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}

		return classes;
	}

	/** Retrieve instances from database. */
	public static LinkedHashMap<String, INvBlockDescriptor> dbClassLoadIdentifiableNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Same as the set loader, but the result is keyed by short name.
		return dbClassLoadIdentifiableNvBlockDescriptor(tresosDB, statement,
				attributes, recurse, null);
	}

	/** Retrieve instances from database. */
	public static LinkedHashMap<String, INvBlockDescriptor> dbClassLoadIdentifiableNvBlockDescriptor(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, INvBlockDescriptor>> referingIds) {
		// Insertion-ordered map, so iteration follows the row order.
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
					// Keyed by short name: a later row with the same short name replaces the
					// value, while LinkedHashMap.put keeps the first key's position.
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
				// Iterates the map values, so only the last descriptor kept for each short name
				// loads its relations.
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
			// Column 1 holds the entity ID in every select this class builds for descriptors.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reuses the cached instance for this ID so the model holds one object per row; only a
			// miss builds a new one and registers it.
			INvBlockDescriptor o = (INvBlockDescriptor) accessor
					.getPersistentEntityCache().getEntity(
							NvBlockDescriptor.class, id);
			if (o == null) {
				// With no attribute list the constructor queries the row itself; with one it reads
				// the attributes from the current row of result.
				if (attributes == null) {
					o = new NvBlockDescriptor(tresosDB, id);
				} else {
					o = new NvBlockDescriptor(tresosDB, id, result, attributes);
				}
				// The new instance is cached before it is returned, so later rows with the same ID
				// reuse it.
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			// A failed read of the ID is queued and null returned, which the loaders treat as a
			// skipped row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/** Retrieve instance from database. */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad fetch its own row.
		return dbLoad(null, null);
	}

	/** Retrieve instance from database. */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A missing ID or database is a caller error and throws, unlike query failures below,
		// which are queued.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		// execute and load while holding the accessor lock
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The whole load runs under the accessor monitor, including the attribute copy.
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null the method runs its own query and discards the other
			// argument; this query fetches exactly the four attributes in attrs.
			if (result == null || attributes == null) {
				ownQuery = true;

				// execute statement
				PreparedStatement s = accessor
						.getPreparedStatement("NvBlockDescriptor_selectClassSingleAttributes");
				// Select order of the own query; the column mapping below derives its indexes from
				// this list.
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
					// attributes is replaced by attrs so the column indexes below match this
					// query.
					attributes = Arrays.asList(attrs);
					s.setLong(1, m_dbId);
					result = accessor.executeQuery(s);
					// No row for this ID returns false without changing any field.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					// Statement and query failures are queued, and false tells the caller nothing
					// was loaded.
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
				// The column index is the name's list position plus 2, since column 1 holds the
				// ID: category at position 0 maps to column 2, supportDirtyFlag at position 3 to
				// column 5. A column whose metadata type is Types.NULL marks the attribute invalid
				// instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// m_dbLoop is true here, so setters that save return from dbSave without
					// writing, and setShortName skips the rename in the parent.
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				// uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Overwrites the random UUID given by the constructor with the stored one.
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// shortName
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Goes through the overridden setShortName, which under m_dbLoop sets the name
					// directly.
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// supportDirtyFlag
				idx = attributes.indexOf("supportDirtyFlag") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// setSupportDirtyFlag also sets mask bit 0 and calls dbSave, which returns at
					// once while m_dbLoop is set.
					setSupportDirtyFlag(result.getBoolean(idx));
				} else {
					setSupportDirtyFlagInvalid();
				}

				// Only a result set opened here is closed; a caller's set stays open for its next
				// row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				// Reset in finally so a failed read does not leave saving switched off.
				m_dbLoop = false;
			}

			// Reached only after a successful copy; a failed read returned false above and keeps
			// m_customAttributes.
			m_customAttributes = null;
			return true;
		}
	}

	/** Retrieve instance and referenced from database. */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads each relation with recurse false: a relation already flagged loaded is skipped, so
		// calling this for every descriptor after a bulk load costs one query per relation in
		// total.
		dbLoadConstantValueMapping(false);
		dbLoadDataTypeMapping(false);
		dbLoadNvBlockNeeds(false);
		dbLoadNvBlockDataMapping(false);
		dbLoadInstantiationDataDefProps(false);
		dbLoadRomBlock(false);
		dbLoadRamBlock(false);
		dbLoadClientServerPort(false);
		dbLoadNvBlockSwComponentType(false);
		dbLoadTimingEvent(false);
		dbLoadModeSwitchEventTriggeredActivity(false);
		dbLoadWritingStrategyRole(false);
		dbLoadWritingStrategy(false);
	}

	/** Save instance to DB. */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity without a database or ID, so setters can call it
		// unconditionally; a persistent entity passes null as the database, which skips the
		// already-saved return in the full dbSave and updates the row.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/** Save instance to DB. */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// With a database given and an existing ID this returns without writing; see the
		// already-saved check in the method below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	
	
	/**
	 * refs is a bit set: 1 writes this row and 2 saves the referenced objects. A value of 2 alone
	 * requires the entity to be persistent already, and a value with neither bit is rejected. SQL
	 * and statement failures are queued on the TresosDB, not thrown.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, int refs) throws TresosDBException 
	{
		// ignore recursive calls
		if( m_dbLoop ) return;

		// has this object already been added to another database ?
		if( (null != tresosDB) && (null != m_tresosDB) && ( tresosDB != m_tresosDB ) && (m_dbId >= 0) )
		{
			// Moving a persistent entity to a second database is refused; a transient entity may
			// be saved to any database.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, 
					"Object is already saved to another TresosDB" );
		}

		// no references explicitly set ?
		if( 0 == (refs & DB_SAVE_BOTH) ) 
		{
			// Example: refs 0 throws here, while DB_SAVE_ENTITY or DB_SAVE_BOTH pass.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		
		// already saved ?
		if( (tresosDB != null) && (m_dbId >= 0) && ( refs != DB_SAVE_ASSOCIATIONS) ) return;
		
		// remember current db
		if(tresosDB == null) { tresosDB = m_tresosDB; } else { m_tresosDB = tresosDB; }

		// the parent must belong to the same database
		IEntity parent = (IEntity)this.modelGetParent();
		// By now an explicit database with an existing ID has returned unless refs is
		// DB_SAVE_ASSOCIATIONS, and tresosDB names the database in use. Reading the parent loads
		// the component-type relation: a descriptor with no parent passes, but a parent in another
		// database, or in none, stops the save.
		if(parent != null&& parent.dbGetTresosDB()!= tresosDB) 
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}  
		
		// hasTransaction records whether a caller already opened a transaction; this method
		// begins, commits or rolls back only one it opened itself, so a nested save becomes part
		// of the caller's transaction.
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dba.hasTransaction();
		try 
		{
			// Every write of this save, including child saves below, runs in one transaction.
			if( !hasTransaction ) dba.beginTransaction();
			
			// only save the referenced objects of an already persistent element
			if (refs == DB_SAVE_ASSOCIATIONS) 
			{
				// only save if persistent
				if( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				
				// save dependent objects
				dbSaveConstantValueMapping( DB_SAVE_ASSOCIATIONS );
				// Associations-only pass: every relation, references included, is written again
				// with DB_SAVE_ASSOCIATIONS, which also makes persistent children save their own
				// associations; the row of this entity is not rewritten.
				dbSaveDataTypeMapping( DB_SAVE_ASSOCIATIONS );
				dbSaveNvBlockNeeds( DB_SAVE_ASSOCIATIONS );
				dbSaveNvBlockDataMapping( DB_SAVE_ASSOCIATIONS );
				dbSaveInstantiationDataDefProps( DB_SAVE_ASSOCIATIONS );
				dbSaveRomBlock( DB_SAVE_ASSOCIATIONS );
				dbSaveRamBlock( DB_SAVE_ASSOCIATIONS );
				dbSaveClientServerPort( DB_SAVE_ASSOCIATIONS );
				dbSaveNvBlockSwComponentType( DB_SAVE_ASSOCIATIONS );
				dbSaveTimingEvent( DB_SAVE_ASSOCIATIONS );
				dbSaveModeSwitchEventTriggeredActivity( DB_SAVE_ASSOCIATIONS );
				dbSaveWritingStrategyRole( DB_SAVE_ASSOCIATIONS );
				dbSaveWritingStrategy( DB_SAVE_ASSOCIATIONS );
 			} 
			//not only this
			else 
			{
				 		
				// A negative ID means no row exists yet, so the row is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0) 
				{
					// insert new row
					PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_insertSingleAttributes");
					try 
					{
						// The insert statement is created once and then reused through the
						// accessor; its four parameters follow the column list category, uuid,
						// shortName, supportDirtyFlag.
						if(statement == null)	
							statement = dba.createPreparedStatement("NvBlockDescriptor_insertSingleAttributes",
								dba.createInsertRow("SWC2_NvBlockDescriptor", 
									null, 
									new String[] {"category", "uuid", "shortName", "supportDirtyFlag"}));
						
							// Each attribute that is not valid is written as SQL NULL of its
							// column's JDBC type rather than a default value.
							if (isCategoryValid()) 
							{
								statement.setString(1, getCategory());
							} 
							else 
							{
								statement.setNull(1, java.sql.Types.VARCHAR);	
							}
							if (isUuidValid()) 
							{
								statement.setString(2, getUuid());
							} 
							else 
							{
								statement.setNull(2, java.sql.Types.VARCHAR);	
							}
							if (isShortNameValid()) 
							{
								statement.setString(3, getShortName());
							} 
							else 
							{
								statement.setNull(3, java.sql.Types.VARCHAR);	
							}
							if (isSupportDirtyFlagValid()) 
							{
								statement.setBoolean(4, getSupportDirtyFlag());
							} 
							else 
							{
								statement.setNull(4, java.sql.Types.BOOLEAN);	
							}
						// and execute
						if (dba.executeUpdate(statement) != 1) 
						{
							// A row count other than 1 is queued as an error and the method
							// returns before the commit, so the finally block rolls back a
							// transaction this call opened.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						
						// Get Id
						m_dbId = dba.queryId();
					} 
					catch (TresosDBException e) 
					{
						// A failed insert is queued and the method returns with m_dbId still
						// negative, so the entity stays transient.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
	 				// Runs only after m_dbId holds the ID returned by queryId, so the custom
	 				// attributes and the cache entry belong to the new row.
	 				dbSaveCustomAttributes();
					
					// add to cache
					dba.getPersistentEntityCache().addEntity(this);
					
					// After an insert these members are saved with refs 1 whatever refs holds.
					// Constant-value mappings, data-type mappings, the component type and the
					// timing event are saved only when bit 2 is set.
					dbSaveNvBlockNeeds( DB_SAVE_ENTITY );
					dbSaveNvBlockDataMapping( DB_SAVE_ENTITY );
					dbSaveInstantiationDataDefProps( DB_SAVE_ENTITY );
					dbSaveRomBlock( DB_SAVE_ENTITY );
					dbSaveRamBlock( DB_SAVE_ENTITY );
					dbSaveClientServerPort( DB_SAVE_ENTITY );
					dbSaveModeSwitchEventTriggeredActivity( DB_SAVE_ENTITY );
					dbSaveWritingStrategyRole( DB_SAVE_ENTITY );
					dbSaveWritingStrategy( DB_SAVE_ENTITY );
 					// save dependent objects
					if((refs & DB_SAVE_ASSOCIATIONS)!= 0)
					{
						// With bit 2 set, the children saved a moment ago are now persistent, so
						// each helper saves them again with DB_SAVE_ASSOCIATIONS. Example:
						// dbSave(db, DB_SAVE_BOTH) on a new descriptor with a RAM block inserts
						// the descriptor row, saves the block with DB_SAVE_ENTITY and sets its
						// key, then saves it with DB_SAVE_ASSOCIATIONS and sets the key again.
						dbSaveConstantValueMapping( DB_SAVE_ASSOCIATIONS);
						dbSaveDataTypeMapping( DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockNeeds( DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDataMapping( DB_SAVE_ASSOCIATIONS);
						dbSaveInstantiationDataDefProps( DB_SAVE_ASSOCIATIONS);
						dbSaveRomBlock( DB_SAVE_ASSOCIATIONS);
						dbSaveRamBlock( DB_SAVE_ASSOCIATIONS);
						dbSaveClientServerPort( DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockSwComponentType( DB_SAVE_ASSOCIATIONS);
						dbSaveTimingEvent( DB_SAVE_ASSOCIATIONS);
						dbSaveModeSwitchEventTriggeredActivity( DB_SAVE_ASSOCIATIONS);
						dbSaveWritingStrategyRole( DB_SAVE_ASSOCIATIONS);
						dbSaveWritingStrategy( DB_SAVE_ASSOCIATIONS);
					}
					
				} 
				else 
				{
					// update existing row
					PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_updateSingleAttributes");
					// Update path: the row exists, so only the four attributes are rewritten;
					// relations are not saved here.
					try 
					{
						if(statement == null) 
						{
							// The update statement is built once; column values come first and the
							// row ID is the last parameter.
							statement = dba.createPreparedStatement("NvBlockDescriptor_updateSingleAttributes",
									dba.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null,
											new String[] {"category", "uuid", "shortName", "supportDirtyFlag"}));
						}
							if (isCategoryValid()) 
							{
								statement.setString(1, getCategory());
							} 
							else 
							{	
								statement.setNull(1, java.sql.Types.VARCHAR);	
							}
							if (isUuidValid()) 
							{
								statement.setString(2, getUuid());
							} 
							else 
							{
								statement.setNull(2, java.sql.Types.VARCHAR);	
							}
							if (isShortNameValid()) 
							{
								statement.setString(3, getShortName());
							} 
							else 
							{
								statement.setNull(3, java.sql.Types.VARCHAR);	
							}
							if (isSupportDirtyFlagValid()) 
							{
								statement.setBoolean(4, getSupportDirtyFlag());
							} 
							else 
							{
								statement.setNull(4, java.sql.Types.BOOLEAN);	
							}
							// Binds the row ID after the four column values, matching the update
							// statement's parameter order.
							statement.setLong(5, m_dbId);
						// and execute
						if (dba.executeUpdate(statement) != 1) 
						{
							// An update that touches no row, or more than one, is queued and the
							// transaction is left to the finally block.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_NvBlockDescriptor"));
							return;
						}
					} 
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	 
				}
			} //not only this
			
			// Commits only a transaction this call began; a caller's transaction stays open.
			if( !hasTransaction ) dba.commitTransaction();
			
		} 
		catch (SQLException sqle) 
		{
			// An SQLException from binding parameters is queued, not thrown, and the finally block
			// then rolls back a transaction this call opened.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
			return;
		} 
		finally 
		{
			// Runs on every exit; it rolls back only when this call began the transaction and the
			// accessor still reports one, as it does after any early return above.
			if( !hasTransaction && dba.hasTransaction() ) dba.rollbackTransaction();
		}
	} 
	
	@Override
	public void dbDelete() throws TresosDBException 
	{
		// A transient entity has no row, so delete does nothing and leaves its in-memory relations
		// untouched.
		if( !dbIsPersistent() ) return;

		// Children are detached first, then references, then the parent; each unsetAll call also
		// clears the matching rows or foreign keys while the entity is still persistent.
		unsetAllNvBlockNeeds();
		unsetAllNvBlockDataMapping();
		unsetAllInstantiationDataDefProps();
		unsetAllRomBlock();
		unsetAllRamBlock();
		unsetAllClientServerPort();
		unsetAllModeSwitchEventTriggeredActivity();
		unsetAllWritingStrategyRole();
		unsetAllWritingStrategy();
		unsetAllConstantValueMapping();
		unsetAllDataTypeMapping();
		unsetAllTimingEvent();
		// setNvBlockSwComponentType(null) leads to nonRecursiveSetNvBlockSwComponentType, whose
		// dbUnsetNvBlockSwComponentType calls dbDelete on this entity.
		unsetAllNvBlockSwComponentType();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() ) return;
		// Custom attributes are removed before the entity row itself.
		dbDeleteCustomAttributes();
 
		
		// delete this element
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		// Same transaction handling as dbSave: begin, commit and roll back only when no caller
		// transaction exists.
		boolean hasTransaction = dba.hasTransaction();
		try 
		{
			if( !hasTransaction ) dba.beginTransaction();
	
			try 
			{
				// The delete-by-ID statement is created on first use and reused afterwards.
				PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_removeSingleAttributes");		
				if( statement == null)
				{
					statement = dba.createPreparedStatement("NvBlockDescriptor_removeSingleAttributes",
							dba.deleteRowById("SWC2_NvBlockDescriptor", "ID"));				
				}
			
				statement.setLong(1, m_dbId);
				// The affected row count is not checked; a TresosDBException is queued below and
				// the transaction still commits.
				dba.executeUpdate(statement);
			} 
			catch (TresosDBException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
						
			if( !hasTransaction ) dba.commitTransaction();
		} 
		catch (SQLException sqle) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
		} 
		finally 
		{
			if( !hasTransaction && dba.hasTransaction() ) dba.rollbackTransaction();
		}
		
		// remove from cache
		dba.getPersistentEntityCache().removeEntity(this);
	
		// Clearing the database and ID makes the object transient again, so a later save inserts
		// it as a new row in any database.
		m_tresosDB = null;
		m_dbId = -1;		
	} 
	
	@Override
	public ITresosDBFactory dbGetFactory() 
	{
		// Model-type lookups for custom attributes below go through this shared factory.
		return TresosDBFactory.getInstance();
	} 
	

	/** container for ConstantValueMapping references */
	private LinkedHashSet<IConstantSpecificationMappingSet> m_constantValueMappings = null;
	/**
	 * Reference fields: unlike the children above, these targets are not saved by this entity, and
	 * a link to one is written only when the target is already persistent.
	 */
	private LinkedHashSet<IDataTypeMappingSet> m_dataTypeMappings = null;
	/**
	 * Parent component type; modelGetParent reads it, and clearing it deletes this entity from the
	 * database.
	 */
	private INvBlockSwComponentType m_nvBlockSwComponentType = null;
	/**
	 * Referenced timing event; its ID is stored in a column of this descriptor's own row, not in a
	 * link table.
	 */
	private ITimingEvent m_timingEvent = null;
	
	/**
	 * Sets bit 0 of m_validMask to mark the flag as set, then calls dbSave(), which writes the row
	 * only for a persistent entity outside a load.
	 */
	@Override
	public synchronized void setSupportDirtyFlag( boolean aSupportDirtyFlag) throws TresosDBException
	{
		// set the value
		m_supportDirtyFlag = aSupportDirtyFlag;
		// set valid mask
		m_validMask |= ((long)1<<(0));
		
		dbSave();
	}
	
	@Override
	public synchronized boolean getSupportDirtyFlag()
	{
		// return the value
		return m_supportDirtyFlag;
	}

	@Override
	public synchronized boolean getValidSupportDirtyFlag() throws TresosDBException
	{
		// Throws instead of returning the raw value when the flag is not set, so callers cannot
		// mistake an unset flag for false.
		if( !isSupportDirtyFlagValid() ) throw newInvalidQueryException("SupportDirtyFlag");
		return getSupportDirtyFlag();
	}
	
	@Override
	public synchronized boolean isSupportDirtyFlagValid()
	{
		// Example: after setSupportDirtyFlag(true) the mask is 1 and this returns true; after
		// setSupportDirtyFlagInvalid bit 0 is 0 and it returns false.
		return (m_validMask & ((long)1<<(0))) == ((long)1<<(0));
	}

	@Override
	public synchronized boolean isSupportDirtyFlagOptional() 
	{
		// The attribute may be absent, so an unset flag is not a model error.
		return true;
	}
	
	@Override
	public synchronized void setSupportDirtyFlagInvalid() throws TresosDBException 
	{
		// clear mask so object isn't valid
		m_validMask &= ~((long)1<<(0));
		
		// The stored boolean is kept; only the mask bit is cleared, and the save writes NULL to
		// the column.
		dbSave();
	}
	
	/**
	 * Replaces the whole reference set: every current target is removed, then each new one added
	 * through the public methods, so the link table follows each step.
	 */
	protected void setConstantValueMappings_(Set<IConstantSpecificationMappingSet> aValue) 
	{
		Set<? extends IConstantSpecificationMappingSet> entities = getConstantValueMappings();
		if( entities != null ) 
		{
			// iterate over a copy, the removal changes the underlying set
			Iterator<? extends IConstantSpecificationMappingSet> i = new HashSet<IConstantSpecificationMappingSet>(entities).iterator();
			// Iterates a copy because removeConstantValueMapping changes the set being read.
			while( i.hasNext() ) 
			{
				IConstantSpecificationMappingSet entity = i.next();
				removeConstantValueMapping(entity);
			}
		}
		
		// A null argument leaves the relation empty.
		if( aValue != null ) 
		{
			Iterator<IConstantSpecificationMappingSet> i = aValue.iterator();
			while( i.hasNext() ) 
			{
				IConstantSpecificationMappingSet value = i.next();
				// Each new target goes through the database checks of addConstantValueMapping; a
				// duplicate in aValue is added once.
				addConstantValueMapping(value);
			}
		}
		
		return;
	}
	
	protected LinkedHashSet<ConstantSpecificationMappingSet> getConstantValueMappings_() 
	{
		// Loads and drops dangling targets like the public getter, but returns the field itself,
		// not a read-only view, so changes made through it skip the link table.
		dbLoadConstantValueMapping(false);
		checkConstantValueMapping();
		return (LinkedHashSet<ConstantSpecificationMappingSet>)(Object)m_constantValueMappings;
	}
	
	@Override
	public void addConstantValueMapping(IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		Assert.assertNotNull("constantValueMapping", aConstantValueMapping);
		
		// Loading first lets the contains test see links already stored; a duplicate is then a
		// no-op.
		dbLoadConstantValueMapping(false);
		
		if( m_constantValueMappings.contains(aConstantValueMapping) ) return;
		
		// further checks when connected to database
		checkAddConstantValueMapping(aConstantValueMapping);
		
		// Stored in memory before the write, so a transient descriptor keeps the target until
		// dbSave writes the link.
		m_constantValueMappings.add(aConstantValueMapping);
		
		// store the reference in the database
		dbSetConstantValueMapping(aConstantValueMapping);
	}
	
	private void checkAddConstantValueMapping(IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		// may not connect two entities of different TresosDBs
		if( (dbGetTresosDB() != null) && (aConstantValueMapping.dbGetTresosDB() != null) && ( dbGetTresosDB() != aConstantValueMapping.dbGetTresosDB() ) ) 
		{
			// Only a cross-database link is refused; a side without a database passes.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}

		
	}
	
	@Override
	public void removeConstantValueMapping(IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		Assert.assertNotNull("constantValueMapping", aConstantValueMapping);
		
		dbLoadConstantValueMapping(false);
		
		// Removing a target that is not referenced does nothing.
		if( !m_constantValueMappings.contains(aConstantValueMapping)) return;
		
		m_constantValueMappings.remove(aConstantValueMapping);
		
		// Deletes the link row only when both sides are persistent and the link was written.
		dbUnsetConstantValueMapping(aConstantValueMapping);
	}
	
	protected void unsetAllConstantValueMapping() throws TresosDBException 
	{
		// Keeps the old set so its tracked links can be forgotten after the field is cleared.
		Set<? extends IConstantSpecificationMappingSet> set = m_constantValueMappings;
		// remove the subset collection
		m_constantValueMappings = null;

		// Deletes all link rows of this descriptor in one statement; the next access finds the
		// relation loaded and starts from an empty set.
		dbUnsetConstantValueMapping(set);
	}
	
	@Override
	public Set<? extends IConstantSpecificationMappingSet> getConstantValueMappings() throws TresosDBException 
	{
		dbLoadConstantValueMapping(false);
		// Drops targets that left the database before exposing the set.
		checkConstantValueMapping();
		// Callers get a read-only view, so changes must go through add and remove.
		return Collections.unmodifiableSet( m_constantValueMappings );
	}
	
	// check for entities in the container that are not connected to the database (anymore)
	private void checkConstantValueMapping() throws TresosDBException 
	{
		// Only a persistent descriptor checks; targets that are no longer persistent are dropped
		// from memory and their link rows removed.
		if(dbIsPersistent()) 
		{
			Set<IConstantSpecificationMappingSet> invalid = null;
			for (IConstantSpecificationMappingSet tmp: m_constantValueMappings) 
			{
				if( !tmp.dbIsPersistent() ) 
				{		
					// The set of dangling targets is built only when one is found, so the common
					// case allocates nothing.
					if(invalid == null) invalid = new HashSet<IConstantSpecificationMappingSet>();
					invalid.add(tmp);
				}
			}
			if( invalid!= null) 
			{
				m_constantValueMappings.removeAll(invalid);
				// Removes the stale link rows in the database and forgets them as written.
				dbUnsetConstantValueMappings_Dangling(invalid);
			}
		}
	}
	
	@Override
	public boolean isConstantValueMappingOptional() 
	{
		return true;
	}
	
	/*
	 * ---- DB support code: NvBlockDescriptor --constantValueMapping----> ConstantSpecificationMappingSet
	 * - dbSetConstantValueMapping() : setting the reference
	 * - m_dbIsSetConstantValueMappings : keeps track of set references
	 * - dbUnsetConstantValueMapping() : unsetting the reference
	 * - dbLoadConstantValueMapping() : loading the reference
	 */


	
	private void dbSetConstantValueMapping( IConstantSpecificationMappingSet aConstantValueMapping) throws TresosDBException 
	{
		// Plain setters pass DB_SAVE_BOTH; this reference writer does not use the ref value.
		dbSetConstantValueMapping( aConstantValueMapping, DB_SAVE_BOTH);
	}
	
	/** table used to test if a reference is persistent */
	private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantValueMappings = new HashSet<IConstantSpecificationMappingSet>(4);
	
	/**
	 * set a reference to a constantValueMapping in the database when this element is already persistent
	 * 
	 * @param aConstantValueMapping
	 * @throws TresosDBException
	 */
	private void dbSetConstantValueMapping( IConstantSpecificationMappingSet aConstantValueMapping, int ref ) throws TresosDBException 
	{
		// only if already persistent
		if( this.dbIsPersistent() ) 
		{
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			// Link writes for references lock the accessor like every other database step here.
			synchronized (dba) 
			{
				// References are not saved on the fly: a transient target throws CODE_STATE at
				// once instead of being queued.
				if( !aConstantValueMapping.dbIsPersistent() ) 
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor", "constantValueMapping", this.getNearestIdentifiableAsPath(), "IConstantSpecificationMappingSet" ));
				}
				
				// A tracked target skips the insert, so saving twice leaves a single link row.
				if (!m_dbIsSetConstantValueMappings.contains(aConstantValueMapping)) 
				{
					long otherId = aConstantValueMapping.dbGetId();
					
					PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_dbSetConstantValueMapping");
					try 
					{
						if(statement == null) 
						{
							// Link table REF2_NvBlockDescriptor_constantValueMapping holds this
							// descriptor's ID and the target's ID per row.
							statement = dba.createPreparedStatement("NvBlockDescriptor_dbSetConstantValueMapping",
									dba.createInsertRow("REF2_NvBlockDescriptor_constantValueMapping", 
											null,
											new String[] {"ID", "NvBlockDescriptor_ConstantValueMapping_ID"}) );
						}
						
						// Parameter 1 is this descriptor's ID, parameter 2 the target's ID.
						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						
						dbExecuteUpdate(statement);
						
						// remember that this is already persistent
						m_dbIsSetConstantValueMappings.add(aConstantValueMapping);					
					}catch (SQLException e) 
					{
						// Failures are queued and the link stays untracked, so a later save tries
						// the insert again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}			
			}
		}
	}
	
	
	/**
	 * unset a reference to a constantValueMapping in the database when both parts are persistent
	 * 
	 * @param aConstantValueMapping
	 */
	private void dbUnsetConstantValueMapping( IConstantSpecificationMappingSet aConstantValueMapping) 
	{
		// Deletes the row only when both sides are persistent and the link is tracked as written.
		if (this.dbIsPersistent() && aConstantValueMapping.dbIsPersistent() && m_dbIsSetConstantValueMappings.contains(aConstantValueMapping)) 
		{
			// delete the relationship row
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized(dba) 
			{
				PreparedStatement statement = dba.getPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMapping");
				try 
				{
					if(statement == null) 
					{
						// The two-column delete matches exactly one link row by descriptor ID and
						// target ID.
						statement = dba.createPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMapping",
								dba.deleteRowById2("REF2_NvBlockDescriptor_constantValueMapping", "ID", "NvBlockDescriptor_ConstantValueMapping_ID"));

					}	
					
					statement.setLong(1, m_dbId);
					statement.setLong(2, aConstantValueMapping.dbGetId());				
					dbExecuteUpdate(statement);
					
				} catch (SQLException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
		
		m_dbIsSetConstantValueMappings.remove(aConstantValueMapping); // forget the reference in any case
	}

	/**
	 * Removes dangling reference.
	 */
	private void dbUnsetConstantValueMappings_Dangling(Set<IConstantSpecificationMappingSet> dangling) {
		// Runs only for a persistent descriptor; in every case the dangling targets are forgotten
		// as written afterwards.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMappings_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMappings_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_NvBlockDescriptor_constantValueMapping",
										"ID", "NvBlockDescriptor_ConstantValueMapping_ID",
										"CMN2_ConstantSpecificationMappingSet", "ID"));
					}
					// Bound only to this descriptor's ID; which link rows go is decided by the
					// statement deleteRowByExclusionSelect built from the link table and
					// CMN2_ConstantSpecificationMappingSet.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Forgets the dangling targets as written even when the delete failed.
		m_dbIsSetConstantValueMappings.removeAll(dangling);
	}

	/**
	 * Removes reference.
	 */
	private void dbUnsetConstantValueMapping(Set<? extends IConstantSpecificationMappingSet> constantValueMappings) {
		// Deletes every link row of this descriptor, whatever the in-memory set held.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetAllConstantValueMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetAllConstantValueMapping",
									accessor.deleteRowById("REF2_NvBlockDescriptor_constantValueMapping",
										"ID"));
					}
					// The only parameter is this descriptor's ID.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The old set may be null when the relation was never loaded; then no tracked entries are
		// removed.
		if (constantValueMappings != null) {
			for (IConstantSpecificationMappingSet constantValueMapping : constantValueMappings) {
				m_dbIsSetConstantValueMappings.remove(constantValueMapping);
			}
		}
	}

	/**
	 * Load persistent references.
	 */
	protected void dbLoadConstantValueMapping(boolean recurse) {
		// Flag 0 marks this relation as loaded for all descriptors of this type; a transient
		// descriptor skips the database and only gets an empty set.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Without recurse a loaded relation only gets an empty set when missing; with
				// recurse this descriptor's set is dropped and the relation reloaded, while other
				// descriptors' sets are added to rather than cleared.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (recurse == false) {
						if (m_constantValueMappings == null) {
							m_constantValueMappings = new LinkedHashSet<>();
						}
						return;
					}
					m_constantValueMappings = null;
				}
				// The same list builds the join select and is passed to the target loader, so both
				// agree on column order.
				List<String> dbLoadAttributesConstantValueMapping = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadConstantValueMapping");
				try {
					if (query == null) {
						// Selects target rows joined to the link table, so one query returns every
						// link of every descriptor.
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadConstantValueMapping",
								accessor.createSelectIdsFromJoin("CMN2_ConstantSpecificationMappingSet", "ID", null, "REF2_NvBlockDescriptor_constantValueMapping",
										"ID", "NvBlockDescriptor_ConstantValueMapping_ID", dbLoadAttributesConstantValueMapping.toArray(new String[dbLoadAttributesConstantValueMapping.size()])));
					}
					List<Pair<Long, IConstantSpecificationMappingSet>> referencedIds = new ArrayList<>();
					// Loads the targets and fills referencedIds with pairs of descriptor ID from
					// the link row and loaded target.
					ConstantSpecificationMappingSet.dbClassLoadConstantSpecificationMappingSet(m_tresosDB, query, dbLoadAttributesConstantValueMapping, recurse, referencedIds);
					boolean isDbClassLoadNvBlockDescriptor = false;
					for (Pair<Long, IConstantSpecificationMappingSet> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						INvBlockDescriptor other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
						// On the first ID not in the cache, all descriptors are loaded once
						// without recurse and the lookup is retried; a later miss does not trigger
						// another load.
						if (other == null && !isDbClassLoadNvBlockDescriptor) {
							dbClassLoadNvBlockDescriptor(m_tresosDB, false);
							isDbClassLoadNvBlockDescriptor = true;
							other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
						}
						// A link whose descriptor still cannot be found is skipped.
						if (other != null) {
							if (((NvBlockDescriptor) other).m_constantValueMappings == null) {
								((NvBlockDescriptor) other).m_constantValueMappings = new LinkedHashSet<>();
							}
							((NvBlockDescriptor) other).m_constantValueMappings.add(referencedId.getLast());
							((NvBlockDescriptor) other).m_dbIsSetConstantValueMappings.add(referencedId.getLast());
						}
					}
					// Set even when no link rows exist, so an empty relation is not queried again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					// Query failures are queued and the loaded flag stays unset, so the next
					// access tries again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for callers, also for transient descriptors and after a failed
		// load.
		if (m_constantValueMappings == null) {
			m_constantValueMappings = new LinkedHashSet<>();
		}
	}

	/**
	 * Saves the 'constantValueMapping' references.
	 */
	protected void dbSaveConstantValueMapping(int ref) throws TresosDBException {
		// For a persistent descriptor writes each untracked link; a null set is only replaced by
		// an empty one, writing nothing.
		if (dbIsPersistent()) {
			if (m_constantValueMappings != null) {
				for (IConstantSpecificationMappingSet o : m_constantValueMappings) {
					dbSetConstantValueMapping(o, ref);
				}
			} else {
				m_constantValueMappings = new LinkedHashSet<>();
			}
		}
	}

    /**
     * Replaces the data-type mapping references one by one through removeDataTypeMapping and
     * addDataTypeMapping, so each change reaches the link table.
     */
    protected void setDataTypeMappings_(Set<IDataTypeMappingSet> dataTypeMappings) {
        Set< ? extends IDataTypeMappingSet > entities = getDataTypeMappings();
        if (entities != null) {
            // iterate over a copy, removing modifies the underlying set
            for (IDataTypeMappingSet entity : new ArrayList<IDataTypeMappingSet>(entities)) {
                removeDataTypeMapping(entity);
            }
        }
        if (dataTypeMappings != null) {
    	     // A null argument leaves the relation empty.
    	     for (IDataTypeMappingSet entity : dataTypeMappings) {
    		     addDataTypeMapping(entity);
    	     }
        }
    }

    /**
	 * Returns the value of the 'dataTypeMapping' association.
	 */
    protected LinkedHashSet<DataTypeMappingSet> getDataTypeMappings_() {
			// Returns the field itself after loading and dropping dangling targets; changes
			// through it skip the link table.
			dbLoadDataTypeMapping(false);
			checkDataTypeMapping();
			Object result = m_dataTypeMappings;
			return (LinkedHashSet<DataTypeMappingSet>) result;
    }

    /**
	 * Adds a reference to the given data type mapping.
	 */
    @Override
    public void addDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
      // Loads first so that an existing stored link is seen and a duplicate is ignored.
      dbLoadDataTypeMapping(false);
      if (m_dataTypeMappings.contains(dataTypeMapping)) return;
      checkAddDataTypeMapping(dataTypeMapping);
      // Kept in memory even while the descriptor is transient; dbSave writes the link later.
      m_dataTypeMappings.add(dataTypeMapping);
      // adding non-containers, "dataTypeMapping" is not an aggregation
      dbSetDataTypeMapping(dataTypeMapping);
    }
     /**
	 * Checks the preconditions for adding dataTypeMapping to the multiple association.
     * @throws TresosDBException 
	 */
    private void checkAddDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      // Refuses only links between two different databases; a side with no database passes.
      if (dbGetTresosDB() != null && dataTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != dataTypeMapping.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }

    @Override
    public void removeDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
      dbLoadDataTypeMapping(false);
      // A target that is not referenced is ignored.
      if (!m_dataTypeMappings.contains(dataTypeMapping)) return;
      m_dataTypeMappings.remove(dataTypeMapping);
      // removing non-containers, "dataTypeMapping" is not an aggregation
      dbUnsetDataTypeMapping(dataTypeMapping);
    }

    /**
	 * Clear all elements of collection dataTypeMapping
     */
    protected void unsetAllDataTypeMapping() throws TresosDBException {
      // Keeps the old set to forget its tracked links after the field is cleared.
      Set< ? extends IDataTypeMappingSet> dataTypeMappings = m_dataTypeMappings;
      m_dataTypeMappings = null;
      // unsetting non-containers, "dataTypeMapping" is not an aggregation
      dbUnsetDataTypeMapping(dataTypeMappings);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set< ? extends IDataTypeMappingSet> getDataTypeMappings() throws TresosDBException {
      dbLoadDataTypeMapping(false);
      // Stale targets are dropped before the read-only view is built.
      checkDataTypeMapping();
      return (Set< ? extends IDataTypeMappingSet>)Collections.unmodifiableSet(m_dataTypeMappings);
    }
     /**
     * ensure that only connected elements are in multiple association.
     * @throws TresosDBException 
     */
    private void checkDataTypeMapping() throws TresosDBException {
      // Only a persistent descriptor can hold stale targets; each target that is no longer
      // persistent is collected and removed from memory and database.
      if (dbIsPersistent()) {
        Set<IDataTypeMappingSet> dangling = null;
        for (IDataTypeMappingSet dataTypeMapping : m_dataTypeMappings) {
          if (!dataTypeMapping.dbIsPersistent()) {
            if (dangling == null) dangling = new HashSet<IDataTypeMappingSet>();
            dangling.add(dataTypeMapping);
          } 
        }
        if (dangling != null) {
          m_dataTypeMappings.removeAll(dangling);
          dbUnsetDataTypeMappings_Dangling(dangling); // 'dangling' contains only references
        }
      }
    }

    @Override
    public boolean isDataTypeMappingOptional() {
      // The data-type mapping reference may be empty.
      return true;
    }

    private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      // Default writer for a single target; the ref value is not used by the reference writer.
      dbSetDataTypeMapping(dataTypeMapping, DB_SAVE_BOTH);
    }

    /**
     * Records which data-type mapping links already have a row, so repeated saves do not insert
     * duplicates.
     */
    private HashSet<IDataTypeMappingSet> m_dbIsSetDataTypeMappings = new HashSet<IDataTypeMappingSet>(4);

    private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping, int ref) throws TresosDBException {
      if (dbIsPersistent() == true) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          // A transient target throws CODE_STATE because references are never saved from here.
          if (dataTypeMapping.dbIsPersistent() == false) {
            throw new TresosDBException(TresosDBException.CODE_STATE,
                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor", "dataTypeMapping", getNearestIdentifiableAsPath(), "IDataTypeMappingSet"));
          }
          // Only an untracked target gets a new link row.
          if (!m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
            long otherId =  dataTypeMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetDataTypeMapping");
            try {
              if (query == null) {
                // Link table REF2_NvBlockDescriptor_dataTypeMapping with this descriptor's ID and
                // the target's ID.
                query = accessor.createPreparedStatement("NvBlockDescriptor_dbSetDataTypeMapping", 
                    accessor.createInsertRow("REF2_NvBlockDescriptor_dataTypeMapping", null, new String[]{"ID", "NvBlockDescriptor_DataTypeMapping_ID"}));
              }
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              // Tracked only after the insert succeeded; a failure is queued and retried on the
              // next save.
              m_dbIsSetDataTypeMappings.add(dataTypeMapping);
            } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }

    private void dbUnsetDataTypeMapping(IDataTypeMappingSet dataTypeMapping) {
      // Needs both sides persistent and a tracked link; otherwise only the tracking entry is
      // removed.
      if (dbIsPersistent() && dataTypeMapping.dbIsPersistent() && m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMapping");
          try {
            if (query == null) {
              // Deletes exactly the link row for this descriptor and this target.
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMapping", 
                  accessor.deleteRowById2("REF2_NvBlockDescriptor_dataTypeMapping", "ID", "NvBlockDescriptor_DataTypeMapping_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, dataTypeMapping.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
    }

    /** removes dangling reference **/
    private void dbUnsetDataTypeMappings_Dangling(Set<IDataTypeMappingSet> dangling) {
      // Runs only for a persistent descriptor; the dangling targets are always forgotten as
      // written afterwards.
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMappings_Dangling");
          try {
            if (query == null) {
              // deleteRowByExclusionSelect is built from the link table and
              // SWC2_DataTypeMappingSet and bound to this descriptor's ID only.
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMappings_Dangling", 
                  accessor.deleteRowByExclusionSelect("REF2_NvBlockDescriptor_dataTypeMapping", "ID", "NvBlockDescriptor_DataTypeMapping_ID", "SWC2_DataTypeMappingSet", "ID"));
            }
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      m_dbIsSetDataTypeMappings.removeAll(dangling);
    }

    /** removes reference **/
    private void dbUnsetDataTypeMapping(Set< ? extends IDataTypeMappingSet> dataTypeMappings) {
      // Removes every data-type mapping link of this descriptor in one statement.
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetAllDataTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetAllDataTypeMapping", 
                  accessor.deleteRowById("REF2_NvBlockDescriptor_dataTypeMapping", "ID"));
            }
            query.setLong(1, m_dbId);
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // The old set may be null when the relation was never loaded.
      if (dataTypeMappings != null) {
        for (IDataTypeMappingSet dataTypeMapping : dataTypeMappings) {
          m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
        }
      }
    }

    /** load persistent references **/ 
    protected void dbLoadDataTypeMapping(boolean recurse) {
      // Cache flag 1 marks this relation as loaded for every descriptor of this type.
      if (dbIsPersistent() == true) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
          // Without recurse a loaded relation just ensures an empty set; with recurse this set is
          // dropped and the query below runs again.
          if (cache.isLoaded(dbGetType(), 1)) {
            if (recurse == false) {
              if (m_dataTypeMappings == null) {
                m_dataTypeMappings = new LinkedHashSet<>();
              }
              return;
            } else {
              m_dataTypeMappings = null;
            }
          }
          // Shared by the join select and the target loader, so their column order agrees.
          List<String> dbLoadAttributesDataTypeMapping = Arrays.asList("category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadDataTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadDataTypeMapping", 
                  accessor.createSelectIdsFromJoin("SWC2_DataTypeMappingSet", "ID", null, "REF2_NvBlockDescriptor_dataTypeMapping", "ID", "NvBlockDescriptor_DataTypeMapping_ID", dbLoadAttributesDataTypeMapping.toArray(new String[dbLoadAttributesDataTypeMapping.size()])));
            }
            List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<>();
            // Fills referencedIds with pairs of descriptor ID and loaded data-type mapping set.
            DataTypeMappingSet.dbClassLoadDataTypeMappingSet(m_tresosDB, query, dbLoadAttributesDataTypeMapping, recurse, referencedIds);
            boolean isDbClassLoadNvBlockDescriptor = false;
            for (Pair<Long, IDataTypeMappingSet> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              INvBlockDescriptor other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
              // The first unknown descriptor ID loads all descriptors once, then the lookup is
              // retried.
              if (other == null && isDbClassLoadNvBlockDescriptor == false) {
                dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                isDbClassLoadNvBlockDescriptor = true;
                other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
              }
              // Each link is attached to its descriptor's set and marked as written, since it came
              // from the database.
              if (other != null) {
                if (((NvBlockDescriptor) other).m_dataTypeMappings == null) {
                  ((NvBlockDescriptor) other).m_dataTypeMappings = new LinkedHashSet<>();
                }
                ((NvBlockDescriptor) other).m_dataTypeMappings.add(referencedId.getLast());
                ((NvBlockDescriptor) other).m_dbIsSetDataTypeMappings.add(referencedId.getLast());
              }
            }
            // Set after distribution, so an empty relation is also not queried again.
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // Callers always receive a non-null set, even for a transient descriptor.
      if (m_dataTypeMappings == null) {
        m_dataTypeMappings = new LinkedHashSet<>();
      }
    }

    /** saves the 'dataTypeMapping' references. **/ 
    protected void dbSaveDataTypeMapping(int ref) throws TresosDBException {
      // Writes each untracked link of a persistent descriptor; an unloaded relation is only given
      // an empty set.
      if (dbIsPersistent()) {
        if (m_dataTypeMappings != null) {
          for (IDataTypeMappingSet o : m_dataTypeMappings) {
            dbSetDataTypeMapping(o, ref);
          }
        } else {
          m_dataTypeMappings = new LinkedHashSet<>();
        }
      }
    } 

    /**
	 * Sets the value of the 'nvBlockNeeds' reference.
	 */
    protected void setNvBlockNeeds_(INvBlockNeeds nvBlockNeeds) {
			// Delegates to the checked public setter.
			setNvBlockNeeds(nvBlockNeeds);
    }

    protected NvBlockNeeds getNvBlockNeeds_()
    {
        // Loads the relation before casting, so an unloaded child is not missed.
        dbLoadNvBlockNeeds(false);
        return (NvBlockNeeds)m_nvBlockNeeds;
    }

    @Override
    public void setNvBlockNeeds(INvBlockNeeds in_newNvBlockNeeds) throws TresosDBException
    {
        // Loads first so the identity test below compares against the stored child.
        dbLoadNvBlockNeeds(false);
        if (m_nvBlockNeeds == in_newNvBlockNeeds)
            return;
        
        // A new child is checked before any side changes; null needs no check.
        checkSetNvBlockNeeds(in_newNvBlockNeeds);
        
        // This setter does not assign m_nvBlockNeeds itself: clearing calls the current child's
        // nonRecursiveSetNvBlockDescriptor(null), and setting calls it on the new child with this
        // descriptor.
        if (in_newNvBlockNeeds == null) {
            ((NvBlockNeeds)m_nvBlockNeeds).nonRecursiveSetNvBlockDescriptor(null);
        }
        else {
            ((NvBlockNeeds)in_newNvBlockNeeds).nonRecursiveSetNvBlockDescriptor(this);
        }
    }

    public void nonRecursiveSetNvBlockNeeds(INvBlockNeeds in_newNvBlockNeeds) throws TresosDBException
    {
        // Side of the two-sided link that updates this descriptor; it runs no integrity checks.
        dbLoadNvBlockNeeds(false);
        if (m_nvBlockNeeds == in_newNvBlockNeeds)
            return;
        
        // The old child is not told here; that is left to the caller of this method.
        m_nvBlockNeeds = in_newNvBlockNeeds;
        
        // Only a new child is written; clearing writes nothing in this method.
        if (m_nvBlockNeeds != null) {
            dbSetNvBlockNeeds(m_nvBlockNeeds);
        }
        // The set of short-name children changed, so the cached short names are cleared.
        clearShortNameCache();
    }

    private void checkSetNvBlockNeeds(INvBlockNeeds in_newNvBlockNeeds) throws TresosDBException
    {
        // Clearing the child needs no checks.
        if (in_newNvBlockNeeds == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)in_newNvBlockNeeds).modelGetParent();
        // A child that already has a database but no parent is a root element and cannot become a
        // child.
        if ((in_newNvBlockNeeds.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // A child in a different database than this descriptor is refused.
        if ((dbGetTresosDB() != null) && (in_newNvBlockNeeds.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != in_newNvBlockNeeds.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
        // Identifiable children must not clash with short names of this descriptor's other
        // children.
        if (in_newNvBlockNeeds instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)in_newNvBlockNeeds);
        }
    }
    
    protected void unsetAllNvBlockNeeds() throws TresosDBException
    {
        // Goes through the full setter, so the current child is released on its side too.
        setNvBlockNeeds(null);
    }

    @Override
    public INvBlockNeeds getNvBlockNeeds() throws TresosDBException
    {
        // Returns null when no child is set, after loading the relation once.
        dbLoadNvBlockNeeds(false);
        
        return m_nvBlockNeeds;
    }
    
    @Override
    public INvBlockNeeds getValidNvBlockNeeds() throws TresosDBException
    {
        // Throws rather than returning null when no child exists.
        if (!isNvBlockNeedsValid()) {
            throw newInvalidQueryException("NvBlockNeeds");
        }
        return getNvBlockNeeds();
    }

    @Override
    public boolean isNvBlockNeedsValid() throws TresosDBException
    {
        dbLoadNvBlockNeeds(false);
        // Set means non-null after loading.
        return (m_nvBlockNeeds != null);
    }
    
    @Override
    public boolean isNvBlockNeedsOptional()
    {
        // The child is optional.
        return true;
    }
    
    private void dbSetNvBlockNeeds(INvBlockNeeds in_nvBlockNeeds) throws TresosDBException {
        // Plain setter path passes DB_SAVE_BOTH to the child's save.
        dbSetNvBlockNeeds(in_nvBlockNeeds, DB_SAVE_BOTH);
    }
    
    private void dbSetNvBlockNeeds(INvBlockNeeds in_nvBlockNeeds, int ref) throws TresosDBException {
        // Writes nothing for a transient descriptor; dbSave writes the link once it has an ID.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // A transient child is saved first so it has an ID; a persistent one is saved
                // again only when ref is DB_SAVE_ASSOCIATIONS.
                if (!in_nvBlockNeeds.dbIsPersistent()) {
                    ((IPersistentEntity)in_nvBlockNeeds).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)in_nvBlockNeeds).dbSave(m_tresosDB, ref);
                }
                
                long value = in_nvBlockNeeds.dbGetId();
                
                PreparedStatement updateStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockNeeds");
    
                try {
                    if (updateStatement == null) {
                        // The update sets NvBlockNeeds_NvBlockDescriptor_ID on the child's
                        // CMN2_ServiceNeeds row; value first, row ID second.
                        updateStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbSetNvBlockNeeds",
                                accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", null,
                                        new String[]{"NvBlockNeeds_NvBlockDescriptor_ID"}));
                    }
                    // Parameter 1 is this descriptor's ID as the new foreign key, parameter 2
                    // selects the child row.
                    updateStatement.setLong(1, m_dbId);
                    updateStatement.setLong(2, value);
                    
                    // No tracking set exists for this single link, so every call rewrites the key.
                    dbExecuteUpdate(updateStatement);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Loads the needs for every descriptor of this type in one query, not just for this one. Cache
     * flag 2 records that this was done. recurse forces a reload even after that.
     */
    protected void dbLoadNvBlockNeeds(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                    // The list builds the select and is passed to the NvBlockNeeds loader with the
                    // same statement, so its order must match the select built from it.
                    List<String> dbLoadAttributesNvBlockNeeds = Arrays.asList(
                                                                        "category",
                                                                        "uuid",
                                                                        "shortName",
                                                                        "reliability",
                                                                        "writingPriority",
                                                                        "writingFrequency",
                                                                        "NDataSets",
                                                                        "readonly",
                                                                        "resistantToChangedSw",
                                                                        "restoreAtStart",
                                                                        "writeOnlyOnce",
                                                                        "storeAtShutdown",
                                                                        "calcRamBlockCrc",
                                                                        "checkStaticBlockId",
                                                                        "writeVerification",
                                                                        "NRomBlocks",
                                                                        "ramBlockStatusControl",
                                                                        "cyclicWritingPeriod",
                                                                        "storeCyclic",
                                                                        "storeEmergency",
                                                                        "storeImmediate",
                                                                        "useAutoValidationAtShutDown",
                                                                        "useCRCCompMechanism",
                                                                        "selectBlockForFirstInitAll",
                                                                        "storeOnChange"
                    );
                    PreparedStatement selectStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockNeeds");

                    try {
                        if (selectStatement == null) {
                            // createSelectRow over CMN2_ServiceNeeds with type column
                            // ServiceNeeds_Type and foreign key NvBlockNeeds_NvBlockDescriptor_ID.
                            selectStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadNvBlockNeeds",
                                    accessor.createSelectRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type",
                                            "NvBlockNeeds_NvBlockDescriptor_ID", dbLoadAttributesNvBlockNeeds
                                                    .toArray(new String[dbLoadAttributesNvBlockNeeds.size()])));
                        }
                        List<Pair<Long, INvBlockNeeds>> referencedIds = new ArrayList<>();
                        NvBlockNeeds.dbClassLoadNvBlockNeeds(m_tresosDB, selectStatement, dbLoadAttributesNvBlockNeeds, recurse,
                                referencedIds);
                        
                        // Only this descriptor's field is cleared before distribution, so it stays
                        // null when no row names it; other descriptors change only when a row
                        // names them.
                        m_nvBlockNeeds = null;
                        boolean isDbClassLoadNvBlockDescriptor = false;
                        for (Pair<Long, INvBlockNeeds> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            
                            // The first unknown descriptor ID loads all descriptors once; later
                            // misses are skipped.
                            if ((other == null) && !isDbClassLoadNvBlockDescriptor) {
                                dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                                isDbClassLoadNvBlockDescriptor = true;
                                other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            }
                            
                            // The instanceof test also filters a lookup that still returned null.
                            if (other instanceof NvBlockDescriptor) {
                                ((NvBlockDescriptor)other).m_nvBlockNeeds = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        // Failures are queued and the loaded flag stays unset, so the next access
                        // queries again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    protected void dbSaveNvBlockNeeds(int ref) throws TresosDBException
    {
        if (dbIsPersistent()) {
            // Nothing to write when no child is set.
            if (m_nvBlockNeeds != null) {
                dbSetNvBlockNeeds(m_nvBlockNeeds, ref);
            }
        }
    }
    
    /**
     * Replaces all data mappings through the public remove and add, so each child is detached or
     * attached on both sides.
     */
    protected void setNvBlockDataMappings_(Set<INvBlockDataMapping> in_newNvBlockDataMappings)
    {
        Set<? extends INvBlockDataMapping> entities = getNvBlockDataMappings();
        if (entities != null) {
            // Copies first because removal changes the set being iterated.
            for (INvBlockDataMapping entity : new ArrayList<INvBlockDataMapping>(entities)) {
                removeNvBlockDataMapping(entity);
            }
        }
        if (in_newNvBlockDataMappings != null) {
            for (INvBlockDataMapping entity : in_newNvBlockDataMappings) {
                addNvBlockDataMapping(entity);
            }
        }
    }
    
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<NvBlockDataMapping> getNvBlockDataMappings_()
    {
        // Returns the field itself cast to the implementation type; changes through it skip both
        // the child side and the database.
        dbLoadNvBlockDataMapping(false);
        Object mapping = m_nvBlockDataMappings;
        return (LinkedHashSet<NvBlockDataMapping>) mapping;
    }

    @Override
    public void addNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    Assert.assertNotNull("nvBlockDataMapping", in_nvBlockDataMapping);
	    // Loads first so a child already stored under this descriptor is recognised as a
	    // duplicate.
	    dbLoadNvBlockDataMapping(false);
	    if (m_nvBlockDataMappings.contains(in_nvBlockDataMapping)) {
            return;
        }
	    // The child is checked here, then its nonRecursiveSetNvBlockDescriptor records the link;
	    // this method does not add it to the set itself.
	    checkAddNvBlockDataMapping(in_nvBlockDataMapping);
	    ((NvBlockDataMapping)in_nvBlockDataMapping).nonRecursiveSetNvBlockDescriptor(this);
	}

	public void nonRecursiveAddNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    // Side of the two-sided link that updates this descriptor only; there is no duplicate test
	    // beyond the set's own.
	    dbLoadNvBlockDataMapping(false);
	    m_nvBlockDataMappings.add(in_nvBlockDataMapping);
	    // Writes the child's foreign key when this descriptor is persistent.
	    dbSetNvBlockDataMapping(in_nvBlockDataMapping);
	    clearShortNameCache();
	}
	
	private void checkAddNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    // A null child passes, although the public callers already asserted non-null.
	    if (in_nvBlockDataMapping == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)in_nvBlockDataMapping).modelGetParent();
        // A stored child without a parent is a root element and cannot be nested.
        if ((in_nvBlockDataMapping.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // Refuses a child from another database.
        if ((dbGetTresosDB() != null) && (in_nvBlockDataMapping.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != in_nvBlockDataMapping.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
        if (in_nvBlockDataMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)in_nvBlockDataMapping);
        }
	}
	
	@Override
    public void removeNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    Assert.assertNotNull("nvBlockDataMapping", in_nvBlockDataMapping);
	    dbLoadNvBlockDataMapping(false);
	    // A mapping that is not in the set is ignored.
	    if (m_nvBlockDataMappings.contains(in_nvBlockDataMapping)) {
	        m_nvBlockDataMappings.remove(in_nvBlockDataMapping);
	        // Removed here first, then the child clears its own back link, then the foreign key is
	        // cleared.
	        in_nvBlockDataMapping.setNvBlockDescriptor(null);
	        dbUnsetNvBlockDataMapping(in_nvBlockDataMapping);
	        clearShortNameCache();
	    }
	}

	public void nonRecursiveRemoveNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException
	{
	    // Updates only this side; the child keeps its link to this descriptor.
	    Assert.assertNotNull("nvBlockDataMapping", in_nvBlockDataMapping);
	    dbLoadNvBlockDataMapping(false);
	    if (m_nvBlockDataMappings.contains(in_nvBlockDataMapping)) {
	        m_nvBlockDataMappings.remove(in_nvBlockDataMapping);
	        dbUnsetNvBlockDataMapping(in_nvBlockDataMapping);
	        clearShortNameCache();
	    }
	}

	
	protected void unsetAllNvBlockDataMapping() throws TresosDBException
	{
	    // Loads first so stored children are detached too.
	    dbLoadNvBlockDataMapping(false);
	    if (m_nvBlockDataMappings == null) {
            return;
        }
	    // Iterates a copy so the loop is not affected by changes to the set while children are
	    // detached.
	    for (INvBlockDataMapping nvBlockDataMapping : new ArrayList<>(m_nvBlockDataMappings)) {
	        nvBlockDataMapping.setNvBlockDescriptor(null);
	        dbUnsetNvBlockDataMapping(nvBlockDataMapping);
	    }
	    // Cleared after the loop so children were detached while still listed.
	    m_nvBlockDataMappings.clear();
	    clearShortNameCache();
	}

	@Override
    public Set<? extends INvBlockDataMapping> getNvBlockDataMappings() throws TresosDBException
	{
	    dbLoadNvBlockDataMapping(false);
	    // Read-only view over the loaded set.
	    return Collections.unmodifiableSet(m_nvBlockDataMappings);
	}

    @Override
    public boolean isNvBlockDataMappingOptional()
    {
        return true;
    }

    private void dbSetNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) throws TresosDBException {
        // Plain adders pass DB_SAVE_BOTH to the child's save.
        dbSetNvBlockDataMapping(in_nvBlockDataMapping, DB_SAVE_BOTH);
    }

    /**
     * Records which children already carry this descriptor's ID in their row.
     */
    private HashSet<INvBlockDataMapping> m_dbIsSetNvBlockDataMappings = new HashSet<>(4);
    private void dbSetNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping, int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // A transient child is saved first so it has an ID; a persistent one is saved
                // again only when ref is DB_SAVE_ASSOCIATIONS.
                if (!in_nvBlockDataMapping.dbIsPersistent()) {
                    ((IPersistentEntity)in_nvBlockDataMapping).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)in_nvBlockDataMapping).dbSave(m_tresosDB, ref);
                }
    
                // A tracked link returns before the update, though a child saved with
                // DB_SAVE_ASSOCIATIONS above has already been saved.
                if (m_dbIsSetNvBlockDataMappings.contains(in_nvBlockDataMapping)) {
                    return;
                }
    
                {
                    long id = in_nvBlockDataMapping.dbGetId();
                    
                    PreparedStatement updateStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping");
    
                    try {
                        if (updateStatement == null) {
                            // Sets NvBlockDataMapping_NvBlockDescriptor_ID on the child's
                            // SWC2_NvBlockDataMapping row.
                            updateStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping",
                                    accessor.createUpdateRow("SWC2_NvBlockDataMapping", "ID", null,
                                            new String[]{"NvBlockDataMapping_NvBlockDescriptor_ID"}));
                        }
                        // Parameter 1 is this descriptor's ID, parameter 2 selects the child row.
                        updateStatement.setLong(1,  m_dbId);
                        updateStatement.setLong(2,  id);
    
                        dbExecuteUpdate(updateStatement);
    
                        // Tracked only after success; a queued failure leaves it to the next save.
                        m_dbIsSetNvBlockDataMappings.add(in_nvBlockDataMapping);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    private void dbUnsetNvBlockDataMapping(INvBlockDataMapping in_nvBlockDataMapping) {
        
        // Needs both sides persistent and a tracked link; otherwise only the tracking entry is
        // dropped.
        if (dbIsPersistent()) {
            if (in_nvBlockDataMapping.dbIsPersistent()) {
                if (m_dbIsSetNvBlockDataMappings.contains(in_nvBlockDataMapping)) {
        
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized(accessor) {
                        long id = in_nvBlockDataMapping.dbGetId();
                        
                        // Reuses the statement kept under the set key and binds NULL as the
                        // foreign key, which detaches the child row without deleting it.
                        PreparedStatement deleteStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping");
                        
                        try {
                            if (deleteStatement == null) {
                                deleteStatement =  accessor.createPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping",
                                        accessor.createUpdateRow("SWC2_NvBlockDataMapping", "ID", null,
                                                new String[]{"NvBlockDataMapping_NvBlockDescriptor_ID"}));
                            }
                            deleteStatement.setNull(1, Types.INTEGER);
                            deleteStatement.setLong(2, id);
                            
                            dbExecuteUpdate(deleteStatement);
                        }
                        catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        
                    }
                }
            }
        }
        // Forgotten as written in every case.
        m_dbIsSetNvBlockDataMappings.remove(in_nvBlockDataMapping);
    }
    
    /**
     * Loads mappings for every descriptor of this type in one query. Cache flag 3 records that
     * this was done. Without recurse, a later call only makes sure the set exists. With recurse,
     * the set is dropped and rebuilt.
     */
    protected void dbLoadNvBlockDataMapping(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_nvBlockDataMappings == null) {
                            m_nvBlockDataMappings = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_nvBlockDataMappings = null;
                }

                // Attribute columns read for each mapping row, passed in the same order to the
                // mapping loader.
                List<String> dbLoadAttributesNvBlockDataMapping = Arrays.asList(
                                            "bitfieldTextTableMaskNvBlockDescriptor",
                                            "bitfieldTextTableMaskPortPrototype"
                );
                PreparedStatement selectStatement = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockDataMapping");
                
                try {
                    if (selectStatement == null) {
                        // Selects every mapping row with its
                        // NvBlockDataMapping_NvBlockDescriptor_ID, covering all descriptors in one
                        // query.
                        selectStatement = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadNvBlockDataMapping",
                                accessor.createSelectRow("SWC2_NvBlockDataMapping", "ID", null,
                                        "NvBlockDataMapping_NvBlockDescriptor_ID", dbLoadAttributesNvBlockDataMapping
                                                .toArray(new String[dbLoadAttributesNvBlockDataMapping.size()])));
                    }
                    List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
                    // Fills referencedIds with pairs of owning descriptor ID and loaded mapping.
                    NvBlockDataMapping.dbClassLoadNvBlockDataMapping(m_tresosDB, selectStatement, dbLoadAttributesNvBlockDataMapping, recurse, referencedIds);

                    boolean isDbClassLoadNvBlockDescriptor = false;
                    for (Pair<Long, INvBlockDataMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                        
                        // The first unknown descriptor ID loads all descriptors once, then the
                        // lookup is retried.
                        if ((other == null) && !isDbClassLoadNvBlockDescriptor) {
                            dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                            isDbClassLoadNvBlockDescriptor = true;
                            other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                        }
                        
                        // Loaded children are attached and marked as written, so a later save does
                        // not rewrite their key.
                        if (other instanceof NvBlockDescriptor) {
                            if (((NvBlockDescriptor)other).m_nvBlockDataMappings == null) {
                                ((NvBlockDescriptor)other).m_nvBlockDataMappings = new LinkedHashSet<>();
                            }
                            ((NvBlockDescriptor)other).m_nvBlockDataMappings.add(referencedId.getLast());
                            ((NvBlockDescriptor)other).m_dbIsSetNvBlockDataMappings.add(referencedId.getLast());
                        }
                    }
                    // Set even for an empty result, so the query is not repeated.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Even for a transient descriptor or after a failed load the set is made non-null, under
        // this object's monitor.
        synchronized (this) {
            if (m_nvBlockDataMappings == null) {
                m_nvBlockDataMappings = new LinkedHashSet<>();
            }
        }
    }

    protected void dbSaveNvBlockDataMapping(int ref) throws TresosDBException {
        // Writes each untracked child link of a persistent descriptor; a null set is only replaced
        // by an empty one.
        if(dbIsPersistent()){
            if(m_nvBlockDataMappings!=null){
                
                for(INvBlockDataMapping o:m_nvBlockDataMappings){
                    
                    dbSetNvBlockDataMapping(o,ref);
                }
            }else{
                m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
            }
        }
    }
    
    /**
     * Replaces all InstantiationDataDefProps children through the public remove and add, so each
     * change reaches both sides and the database.
     */
    protected void setInstantiationDataDefPropss_(Set<IInstantiationDataDefProps> instantiationDataDefPropss){
        Set<? extends IInstantiationDataDefProps> entities = getInstantiationDataDefPropss();
        if(entities!=null){
            // Iterates a copy because removal changes the underlying set.
            for(IInstantiationDataDefProps entity : new ArrayList<IInstantiationDataDefProps>(entities)){
                removeInstantiationDataDefProps(entity);
            }
        }
        if(instantiationDataDefPropss!=null){
            for(IInstantiationDataDefProps entity : instantiationDataDefPropss){
                addInstantiationDataDefProps(entity);
            }
        }
    }
    protected LinkedHashSet<InstantiationDataDefProps> getInstantiationDataDefPropss_(){
        // Returns the field itself through a raw cast; changes made through it skip the child side
        // and the database.
        dbLoadInstantiationDataDefProps(false);
        return (LinkedHashSet) m_instantiationDataDefPropss;
    }

    @Override
    public void addInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
        // Loads first so the duplicate test sees stored children.
        dbLoadInstantiationDataDefProps(false);
        if(m_instantiationDataDefPropss.contains(instantiationDataDefProps)){
            return;
        }
        // After the checks, the child's nonRecursiveSetNvBlockDescriptor records the link; this
        // set is not changed here.
        checkAddInstantiationDataDefProps(instantiationDataDefProps);
        ((InstantiationDataDefProps)instantiationDataDefProps).nonRecursiveSetNvBlockDescriptor(this);
    }

    public void nonRecursiveAddInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        // Updates this side only and writes the child's foreign key when persistent.
        dbLoadInstantiationDataDefProps(false);
        m_instantiationDataDefPropss.add(instantiationDataDefProps);
        dbSetInstantiationDataDefProps(instantiationDataDefProps);
        clearShortNameCache();
    }

    private void checkAddInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        // Null passes, though the public adder asserted non-null already.
        if(instantiationDataDefProps==null){
            return;
        }
        IClassEntity parent = ((IClassEntity)instantiationDataDefProps).modelGetParent();
        // A stored child without a parent is a root element and is refused.
        if(instantiationDataDefProps.dbGetTresosDB()!=null && parent==null){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Refuses a child from another database.
        if(dbGetTresosDB()!=null && instantiationDataDefProps.dbGetTresosDB()!=null && dbGetTresosDB()!=instantiationDataDefProps.dbGetTresosDB()){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // Identifiable children are checked for short-name clashes with siblings.
        if(instantiationDataDefProps instanceof IIdentifiableClassEntity){
            checkAddNewShortNameChild((IIdentifiableClassEntity)instantiationDataDefProps);
        }
    }

    @Override
    public void removeInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
        dbLoadInstantiationDataDefProps(false);
        // Ignored when the child is not in the set.
        if(m_instantiationDataDefPropss.contains(instantiationDataDefProps)){
            m_instantiationDataDefPropss.remove(instantiationDataDefProps);
            // The child clears its own back link before the foreign key is reset.
            instantiationDataDefProps.setNvBlockDescriptor(null);
            dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        // Updates only this side; the child's own reference is left as is.
        Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
        dbLoadInstantiationDataDefProps(false);
        if(m_instantiationDataDefPropss.contains(instantiationDataDefProps)){
            m_instantiationDataDefPropss.remove(instantiationDataDefProps);
            dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
            clearShortNameCache();
        }
    }

    protected void unsetAllInstantiationDataDefProps() throws TresosDBException{
        // Loads first so stored children are detached too.
        dbLoadInstantiationDataDefProps(false);
        if(m_instantiationDataDefPropss==null){
            return;
        }
        // Iterates a copy so detaching does not disturb the loop.
        for(IInstantiationDataDefProps instantiationDataDefProps : new ArrayList<IInstantiationDataDefProps>(m_instantiationDataDefPropss)){
            instantiationDataDefProps.setNvBlockDescriptor(null);
            dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
        }
        m_instantiationDataDefPropss.clear();
        clearShortNameCache();
    }

    @Override
    public Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss() throws TresosDBException{
        dbLoadInstantiationDataDefProps(false);
        // Read-only view of the loaded set.
        return Collections.unmodifiableSet(m_instantiationDataDefPropss);
    }

    @Override
    public boolean isInstantiationDataDefPropsOptional(){
        // The child set may be empty.
        return true;
    }
    
    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException{
        // Plain adders pass DB_SAVE_BOTH to the child's save.
        dbSetInstantiationDataDefProps(instantiationDataDefProps,DB_SAVE_BOTH);
    }
    
    /**
     * Records which children already carry this descriptor's ID in their row.
     */
    private HashSet<IInstantiationDataDefProps> m_dbIsSetInstantiationDataDefPropss=new HashSet<IInstantiationDataDefProps>(4);
    
    private void dbSetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps,int ref) throws TresosDBException{
        if(dbIsPersistent()){             
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
             // Saves a transient child first so it has an ID; a persistent child is saved again
             // only for DB_SAVE_ASSOCIATIONS.
             if(!instantiationDataDefProps.dbIsPersistent()){
                 ((IPersistentEntity)instantiationDataDefProps).dbSave(m_tresosDB, ref);
             }else if(ref==DB_SAVE_ASSOCIATIONS){
                 ((IPersistentEntity)instantiationDataDefProps).dbSave(m_tresosDB, ref);
             }
             // Only an untracked child gets its foreign key written.
             if(!m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)){
                 long otherId = instantiationDataDefProps.dbGetId();
                 PreparedStatement query=accessor.getPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps");
                 try{
                     if(query==null){
                         // Sets InstantiationDataDefProps_NvBlockDescriptor_ID on the child's
                         // SWC2_InstantiationDataDefProps row.
                         query=accessor.createPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps", accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[]{"InstantiationDataDefProps_NvBlockDescriptor_ID"}));
                     }
                     query.setLong(1, m_dbId);
                     query.setLong(2, otherId);
                     dbExecuteUpdate(query);
                     // Tracked only after a successful update.
                     m_dbIsSetInstantiationDataDefPropss.add(instantiationDataDefProps);
                 } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                 }
             }
            }
        }

    }
    
    private void dbUnsetInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps){
        // Needs both sides persistent and the link tracked before the key is cleared.
        if(dbIsPersistent()&&instantiationDataDefProps.dbIsPersistent()){
            if(m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)){
                DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
                synchronized(accessor){
                 long otherId = instantiationDataDefProps.dbGetId();
                 // Reuses the set statement and binds SQL NULL as parameter 1, so the child row is
                 // detached, not deleted.
                 PreparedStatement query=accessor.getPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps");
                 try{
                     if(query==null){
                         query=accessor.createPreparedStatement("NvBlockDescriptor_dbSetInstantiationDataDefProps",accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[]{"InstantiationDataDefProps_NvBlockDescriptor_ID"}));
                     }
                     query.setNull(1, 4);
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
        // The tracking entry goes in every case.
        m_dbIsSetInstantiationDataDefPropss.remove(instantiationDataDefProps);
    }
    
    protected void dbLoadInstantiationDataDefProps(boolean recurse){
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                // Cache flag 4 marks this relation as loaded for all descriptors; without recurse
                // the set is only created when missing.
                if(cache.isLoaded(dbGetType(),4)){
                    if(!recurse){
                        if(m_instantiationDataDefPropss==null){
                            m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
                        }
                        return;
                    }
                    m_instantiationDataDefPropss=null;
                }
                // Empty attribute list: the select carries no attribute columns for these rows.
                List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList(new String[]{});
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadInstantiationDataDefProps");
                try{
                    if(query==null){
                        // One select over SWC2_InstantiationDataDefProps returns the children of
                        // every descriptor with their owner column.
                        query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadInstantiationDataDefProps",accessor.createSelectRow("SWC2_InstantiationDataDefProps", "ID", null,"InstantiationDataDefProps_NvBlockDescriptor_ID",dbLoadAttributesInstantiationDataDefProps.toArray(new String[dbLoadAttributesInstantiationDataDefProps.size()])));
                    }
                    List<Pair<Long,IInstantiationDataDefProps>> referencedIds = new ArrayList<Pair<Long,IInstantiationDataDefProps>>();
                    // Fills referencedIds with pairs of owning descriptor ID and loaded child.
                    InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps, recurse, referencedIds);
                    boolean isDbClassLoadNvBlockDescriptor = false;
                    for(Pair<Long,IInstantiationDataDefProps> referencedId : referencedIds){
                        long id = referencedId.getFirst();
                        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        // The first unknown owner ID loads all descriptors once, then retries the
                        // lookup.
                        if(other == null && !isDbClassLoadNvBlockDescriptor){
                            dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                            isDbClassLoadNvBlockDescriptor = true;
                            other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        }
                        // Attached children are marked as written, since their key came from the
                        // database.
                        if(other instanceof NvBlockDescriptor){
                            if(((NvBlockDescriptor)other).m_instantiationDataDefPropss==null){
                                ((NvBlockDescriptor)other).m_instantiationDataDefPropss=new LinkedHashSet<IInstantiationDataDefProps>();
                            }
                            ((NvBlockDescriptor)other).m_instantiationDataDefPropss.add(referencedId.getLast());
                            ((NvBlockDescriptor)other).m_dbIsSetInstantiationDataDefPropss.add(referencedId.getLast());
                        }
                    }
                    // Set after distribution, so an empty relation is not queried again.
                    cache.setLoaded(dbGetType(),4);
                    clearShortNameCache();
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes the set non-null for transient descriptors and after failed loads.
        synchronized(this){
            if(m_instantiationDataDefPropss==null){
                m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
            }
        }
    }

    protected void dbSaveInstantiationDataDefProps(int ref) throws TresosDBException {
        // Writes each untracked child of a persistent descriptor; a null set becomes an empty one.
        if(dbIsPersistent()){
            if(m_instantiationDataDefPropss!=null){
                
                for(IInstantiationDataDefProps o:m_instantiationDataDefPropss){
                    
                    dbSetInstantiationDataDefProps(o,ref);
                }
            }else{
                m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
            }
        }
    }

    
    protected void setRomBlock_(IParameterDataPrototype romBlock){
        // Delegates to the checked public setter.
        setRomBlock(romBlock);
    }
    protected ParameterDataPrototype getRomBlock_(){
        // Loads the relation before the cast.
        dbLoadRomBlock(false);
        return (ParameterDataPrototype) m_romBlock;
    }

    @Override
    public void setRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        // Loads first so the identity test compares against the stored block.
        dbLoadRomBlock(false);
        if(m_romBlock==romBlock){
            return;
        }
        // A new block is checked before either side changes.
        checkSetRomBlock(romBlock);
        // This setter does not assign m_romBlock: clearing calls the current block's
        // nonRecursiveSetNvBlockDescriptor(null), setting calls it on the new block with this
        // descriptor.
        if(romBlock==null){
            ((ParameterDataPrototype)m_romBlock).nonRecursiveSetNvBlockDescriptor(null);
        }else{
            ((ParameterDataPrototype)romBlock).nonRecursiveSetNvBlockDescriptor(this);
        }
    }

    public void nonRecursiveSetRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        // Side of the link that updates this descriptor only, without integrity checks.
        dbLoadRomBlock(false);
        if(m_romBlock==romBlock){
            return;
        }
        m_romBlock=romBlock;
        // Only a new block is written; clearing writes nothing here.
        if(m_romBlock!=null){
            dbSetRomBlock(m_romBlock);
        }
        clearShortNameCache();
    }

    private void checkSetRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        // Clearing needs no checks.
        if(romBlock==null){
            return;
        }
        IClassEntity parent = ((IClassEntity)romBlock).modelGetParent();
        // A stored block without a parent is a root element and cannot be nested.
        if(romBlock.dbGetTresosDB()!=null && parent==null){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Refuses a block from another database.
        if(dbGetTresosDB()!=null && romBlock.dbGetTresosDB()!=null && dbGetTresosDB()!=romBlock.dbGetTresosDB()){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // An identifiable block must not clash with short names of the other children.
        if(romBlock instanceof IIdentifiableClassEntity){
            checkAddNewShortNameChild((IIdentifiableClassEntity)romBlock);
        }
    }

    protected void unsetAllRomBlock() throws TresosDBException{
        // Goes through the full setter so the current block is released on its side too.
        setRomBlock(null);
    }

    @Override
    public IParameterDataPrototype getRomBlock() throws TresosDBException{
        dbLoadRomBlock(false);
        // Null when no ROM block exists, after loading once.
        return m_romBlock;
    }

    @Override
    public IParameterDataPrototype getValidRomBlock() throws TresosDBException{
        // Throws instead of returning null when no block is set.
        if(!isRomBlockValid()){
            throw newInvalidQueryException("RomBlock");
        }
        return getRomBlock();
    }

    @Override
    public boolean isRomBlockValid() throws TresosDBException{
        dbLoadRomBlock(false);
        // Set means non-null after loading.
        return m_romBlock!=null;
    }

    @Override
    public boolean isRomBlockOptional(){
        // The ROM block is optional.
        return true;
    }
    
    private void dbSetRomBlock(IParameterDataPrototype romBlock) throws TresosDBException{
        // Plain setters pass DB_SAVE_BOTH.
        dbSetRomBlock(romBlock,DB_SAVE_BOTH);
    }
    
    private void dbSetRomBlock(IParameterDataPrototype romBlock,int ref) throws TresosDBException{
        if(dbIsPersistent()){             
            DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
             // A transient block is saved first so it has an ID; a persistent one is saved again
             // only for DB_SAVE_ASSOCIATIONS.
             if(!romBlock.dbIsPersistent()){
                     ((IPersistentEntity)romBlock).dbSave(m_tresosDB, ref);
             }else if(ref==DB_SAVE_ASSOCIATIONS){
                 ((IPersistentEntity)romBlock).dbSave(m_tresosDB, ref);
             }
             // No tracking exists for this single link, so each call rewrites the key.
             long otherId = romBlock.dbGetId();
             PreparedStatement query=accessor.getPreparedStatement("NvBlockDescriptor_dbSetRomBlock");
             try{
                 if(query==null){
                     // Sets ParameterDataPrototype_NvBlockDescriptor_ID on the block's
                     // SWC2_AutosarDataPrototype row.
                     query=accessor.createPreparedStatement("NvBlockDescriptor_dbSetRomBlock", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"ParameterDataPrototype_NvBlockDescriptor_ID"}));
                 }
                 // Parameter 1 is this descriptor's ID, parameter 2 selects the block row.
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
    
    protected void dbLoadRomBlock(boolean recurse){
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                // Cache flag 5; unlike set relations, a loaded single-valued relation returns with
                // the field untouched, which may be null.
                if(!recurse&&cache.isLoaded(dbGetType(), 5)){
                    return;
                }
                List<String> dbLoadAttributesRomBlock = Arrays.asList(new String[]{ "category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadRomBlock");
                try{
                    if(query==null){
                        // Select over SWC2_AutosarDataPrototype with type column
                        // AutosarDataPrototype_Type, filtered by the ROM block owner column.
                        query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadRomBlock",accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type","ParameterDataPrototype_NvBlockDescriptor_ID",dbLoadAttributesRomBlock.toArray(new String[dbLoadAttributesRomBlock.size()])));
                    }
                    List<Pair<Long,IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long,IParameterDataPrototype>>();
                    // Fills referencedIds with pairs of owning descriptor ID and loaded block.
                    ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesRomBlock, recurse, referencedIds);
                    // Only this descriptor's field is cleared before distribution, so it stays
                    // null when no row names it.
                    m_romBlock=null;
                    boolean isDbClassLoadNvBlockDescriptor = false;
                    for(Pair<Long,IParameterDataPrototype> referencedId : referencedIds){
                        long id = referencedId.getFirst();
                        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        // The first unknown owner ID loads all descriptors once, then retries the
                        // lookup.
                        if(other == null && !isDbClassLoadNvBlockDescriptor){
                            dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                            isDbClassLoadNvBlockDescriptor = true;
                            other = (INvBlockDescriptor)cache.getEntity(dbGetType(),id);
                        }
                        if(other instanceof NvBlockDescriptor){
                            ((NvBlockDescriptor)other).m_romBlock=referencedId.getLast();
                        }
                    }
                    // Set even when no block rows exist, so the relation is not queried again.
                    cache.setLoaded(dbGetType(),5);
                    clearShortNameCache();
                }catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

    }

	
	
	protected void dbSaveRomBlock(int ref) throws TresosDBException {
		
		// Nothing to write for a transient descriptor or a missing block.
		if (dbIsPersistent() && m_romBlock!=null) {
			dbSetRomBlock(m_romBlock, ref);
		} 
	}	
	
	protected void setRamBlock_(IVariableDataPrototype ramBlock){
		// Delegates to the checked public setter.
		setRamBlock(ramBlock);
	}
	
	protected VariableDataPrototype getRamBlock_(){
		// Loads the relation before the cast.
		dbLoadRamBlock(false);
		return (VariableDataPrototype)m_ramBlock;
	}
	
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void setRamBlock(IVariableDataPrototype ramBlock) throws TresosDBException {
		
		// Loads first so the identity test compares against the stored block.
		dbLoadRamBlock(false);
		
		if (m_ramBlock==ramBlock) return;
		
		// The new block is checked before either side changes.
		checkSetRamBlock(ramBlock);
		// This setter does not assign m_ramBlock: the current or new block's
		// nonRecursiveSetNvBlockDescriptor is called instead.
		if (ramBlock==null) {
			((VariableDataPrototype)m_ramBlock).nonRecursiveSetNvBlockDescriptor(null);
		} else {
			((VariableDataPrototype)ramBlock).nonRecursiveSetNvBlockDescriptor(this);
		}
		
	}

	
	/**
	 * WARNING: This method must only be called indirectly through the setter of the reference! No integrity checks are executed!!!
	 * @internal
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void nonRecursiveSetRamBlock(IVariableDataPrototype ramBlock) throws TresosDBException {
		
		// Loads before comparing so a stored block counts as current.
		dbLoadRamBlock(false);
		
		if (m_ramBlock==ramBlock) return;
		// The previous block is not told here; only the new one is written.
		m_ramBlock = ramBlock;
		if(m_ramBlock != null) {
			dbSetRamBlock(m_ramBlock);
		}
		// Short-name children changed, so cached short names are cleared.
		clearShortNameCache();
	}

	
	private void checkSetRamBlock(IVariableDataPrototype ramBlock) throws TresosDBException {
		// Clearing needs no checks.
		if (ramBlock==null) return;
		
		// Check for generated element if already available in tree
		if (((IClassEntity)ramBlock).modelGetParent()== null && ramBlock.dbGetTresosDB()!=null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		// Check correct nesting in model
		if (dbGetTresosDB()!=null && ramBlock.dbGetTresosDB()!=null && dbGetTresosDB()!=ramBlock.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	
		// Check ShortName clash
		if (ramBlock instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)ramBlock);
		}
	}
	
	protected void unsetAllRamBlock() throws TresosDBException {
		// Goes through the full setter so the current block is released on both sides.
		setRamBlock(null);
	}
	
	/**
	 * @category GETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public IVariableDataPrototype getRamBlock() throws TresosDBException {
		dbLoadRamBlock(false);
		// Null when no RAM block exists.
		return m_ramBlock;
	}

	
	
	/**
	 * @category GETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured. 
	 */
	public IVariableDataPrototype getValidRamBlock() throws TresosDBException {
		// Throws instead of returning null when no block is set.
		if (!isRamBlockValid()) throw newInvalidQueryException("RamBlock");
		return getRamBlock();
	}
	
	/**
	 * @category INFO
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public boolean isRamBlockValid() throws TresosDBException {
		dbLoadRamBlock(false);
		// Set means non-null after loading.
		return m_ramBlock!=null;
	}	
	
	
	/**
	 * @category INFO
	 */
	public boolean isRamBlockOptional() {
		return true;
	}
	
	private void dbSetRamBlock(IVariableDataPrototype ramBlock)
			throws TresosDBException {
		// Plain setters pass DB_SAVE_BOTH.
		dbSetRamBlock(ramBlock, DB_SAVE_BOTH);
	}

	private void dbSetRamBlock(IVariableDataPrototype ramBlock, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB
					.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// A transient block is saved first; a persistent one again only for
				// DB_SAVE_ASSOCIATIONS.
				if (!ramBlock.dbIsPersistent()) {
					((IPersistentEntity)ramBlock).dbSave(m_tresosDB, ref);
				} else if (ref==DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)ramBlock).dbSave(m_tresosDB, ref);
				}
				// No tracking set for this link, so every call rewrites the key.
				long ramBlockId = ramBlock.dbGetId();
				String key = "NvBlockDescriptor_dbSetRamBlock";
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						// Sets VariableDataPrototype_NvBlockDescriptor_ID on the block's row in
						// the table shared with ROM blocks.
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createUpdateRow(
										"SWC2_AutosarDataPrototype", "ID", null,
										new String[] { "VariableDataPrototype_NvBlockDescriptor_ID" }
										));
					}
					// Parameter 1 is this descriptor's ID, parameter 2 selects the block row.
					ps.setLong(1, m_dbId);
					ps.setLong(2, ramBlockId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}

	protected void dbLoadRamBlock(boolean recurse) {
		
		// A transient descriptor keeps its in-memory block and skips the database.
		if (!dbIsPersistent()) return;
		
		final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();
		
		synchronized (databaseAccessor) {
			// Cache flag 6; a loaded relation returns without touching the field unless recurse is
			// set.
			if (!recurse && entityCache.isLoaded(dbGetType(), 6)) {
				return;
			}
			List<String> dbLoadAttributesRamBlock = Arrays.asList(new String[]{"category", "uuid", "shortName"});
				String key = "NvBlockDescriptor_dbLoadRamBlock";
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						// Select over SWC2_AutosarDataPrototype with type column, filtered by the
						// RAM block owner column.
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createSelectRow(
										"SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "VariableDataPrototype_NvBlockDescriptor_ID", 
										dbLoadAttributesRamBlock.toArray(new java.lang.String[dbLoadAttributesRamBlock.size()])
										));
					}
					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
					// Fills referencedIds with pairs of owning descriptor ID and loaded block.
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, ps, dbLoadAttributesRamBlock, recurse, referencedIds);
					// Only this descriptor's field is cleared, so it stays null when no row names
					// it.
					m_ramBlock = null;
					boolean isdbClassLoadNvBlockDescriptor = false;
					for (Pair<Long, IVariableDataPrototype> ref : referencedIds) {
						long refId = ((Long)ref.getFirst()).longValue();
						// Get referenced entity from cache
						INvBlockDescriptor referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
						// The first unknown owner ID loads all descriptors once, then retries the
						// lookup.
						if (referencedEntity==null && !isdbClassLoadNvBlockDescriptor) {
							dbClassLoadNvBlockDescriptor(m_tresosDB, false);
							isdbClassLoadNvBlockDescriptor = true;
							// Update from cache
							referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
						}
						if(referencedEntity instanceof NvBlockDescriptor) {
							((NvBlockDescriptor)referencedEntity).m_ramBlock = ((IVariableDataPrototype)ref.getLast());
						}
					}
					// Set even for an empty result.
					entityCache.setLoaded(dbGetType(), 6);
					// Clear the short name cache because of loaded nested shortnames
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
		}
			
	}

	protected void dbSaveRamBlock(int ref) throws TresosDBException {
		
		// Nothing to write for a transient descriptor or a missing block.
		if (dbIsPersistent() && m_ramBlock!=null) {
			dbSetRamBlock(m_ramBlock, ref);
		}
	}
	
	
	protected void setClientServerPorts_(final Set<IRoleBasedPortAssignment> clientServerPorts){
		// Replaces all port assignments through the public remove and add methods.
		Set<? extends IRoleBasedPortAssignment> c = getClientServerPorts();
		if (c != null) {
			// Iterates a copy because removal changes the set.
			for (IRoleBasedPortAssignment o : new ArrayList<IRoleBasedPortAssignment>(c)) {
				removeClientServerPort(o);
			}
		}
		// A null argument leaves the relation empty.
		if (clientServerPorts != null) 
			for(IRoleBasedPortAssignment o : clientServerPorts) {
				addClientServerPort(o);
			}
	}	
	
	protected LinkedHashSet<RoleBasedPortAssignment> getClientServerPorts_(){
		// Returns the field itself through a raw cast; changes through it skip the database.
		dbLoadClientServerPort(false);
		return (LinkedHashSet)m_clientServerPorts;
	}
	
	
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void addClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		Assert.assertNotNull("clientServerPort", clientServerPort);
		
		// Loads first so stored assignments count as duplicates.
		dbLoadClientServerPort(false);
		
		if (m_clientServerPorts.contains(clientServerPort)) return;
		
		// After the checks, the child's nonRecursiveSetNvBlockDescriptor records the link; this
		// set is not changed here.
		checkAddClientServerPort(clientServerPort);
		((RoleBasedPortAssignment)clientServerPort).nonRecursiveSetNvBlockDescriptor(this);
		
	}

	
	/**
	 * WARNING: This method must only be called indirectly through the setter of the reference! No integrity checks are executed!!!
	 * @internal
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void nonRecursiveAddClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		
		// Updates only this side and writes the child's key when persistent.
		dbLoadClientServerPort(false);
		
		m_clientServerPorts.add(clientServerPort);
		dbSetClientServerPort(clientServerPort);
		clearShortNameCache();
	}

	
	private void checkAddClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		// Null passes, though the public adder asserted non-null already.
		if (clientServerPort==null) return;
		
		// Check for generated element if already available in tree
		if (((IClassEntity)clientServerPort).modelGetParent()== null && clientServerPort.dbGetTresosDB()!=null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		// Check correct nesting in model
		if (dbGetTresosDB()!=null && clientServerPort.dbGetTresosDB()!=null && dbGetTresosDB()!=clientServerPort.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	
		// Check ShortName clash
		if (clientServerPort instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)clientServerPort);
		}
	}
	
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void removeClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		Assert.assertNotNull("clientServerPort", clientServerPort);
		
		dbLoadClientServerPort(false);
		// Ignored when the assignment is not in the set.
		if (m_clientServerPorts.contains(clientServerPort)) {
			m_clientServerPorts.remove(clientServerPort);
			// The child clears its back link before the foreign key is reset.
			clientServerPort.setNvBlockDescriptor(null);
			dbUnsetClientServerPort(clientServerPort);
			clearShortNameCache();
		}
	}
	
	/**
	 * WARNING: This method must only be called indirectly through the setter of the reference! No integrity checks are executed!!!
	 * @internal
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void nonRecursiveRemoveClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
		Assert.assertNotNull("clientServerPort", clientServerPort);
		
		dbLoadClientServerPort(false);
		if (m_clientServerPorts.contains(clientServerPort)) {
			m_clientServerPorts.remove(clientServerPort);
			dbUnsetClientServerPort(clientServerPort);
			clearShortNameCache();
		}
	}

	protected void unsetAllClientServerPort() throws TresosDBException {
			// Loads first so stored assignments are detached too.
			dbLoadClientServerPort(false);
			if( m_clientServerPorts == null) {
				return;
			}
			// Iterates a copy so detaching does not disturb the loop.
			for (IRoleBasedPortAssignment clientServerPort : new ArrayList<IRoleBasedPortAssignment>(m_clientServerPorts)) {
				clientServerPort.setNvBlockDescriptor(null);
				dbUnsetClientServerPort(clientServerPort);
			}
			m_clientServerPorts.clear();
			clearShortNameCache();
	}
	
	/**
	 * @category GETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown if
	 *                the reference cannot be evaluated.
	 */
	public Set<? extends IRoleBasedPortAssignment> getClientServerPorts() throws TresosDBException {
		dbLoadClientServerPort(false);
		// Read-only view of the loaded set.
		return Collections.unmodifiableSet(m_clientServerPorts);
	}

	/**
	 * @category INFO
	 */
	public boolean isClientServerPortOptional() {
		return true;
	}
	
	private void dbSetClientServerPort(
			IRoleBasedPortAssignment clientServerPort)
			throws TresosDBException {
		// Plain adders pass DB_SAVE_BOTH.
		dbSetClientServerPort(clientServerPort, DB_SAVE_BOTH);
	}

	/**
	 * Records which assignments already carry this descriptor's ID in their row.
	 */
	private HashSet<IRoleBasedPortAssignment> m_dbIsSetClientServerPorts = new HashSet<IRoleBasedPortAssignment>(4);
	private void dbSetClientServerPort(
			IRoleBasedPortAssignment clientServerPort, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor databaseAccessor = m_tresosDB
					.getDatabaseAccessor();
			synchronized (databaseAccessor) {
				// A transient assignment is saved first; a persistent one again only for
				// DB_SAVE_ASSOCIATIONS.
				if (!clientServerPort.dbIsPersistent()) {
					((IPersistentEntity)clientServerPort).dbSave(m_tresosDB, ref);
				} else if (ref==DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)clientServerPort).dbSave(m_tresosDB, ref);
				}
				
				// A tracked link returns here, after any save above.
				if (m_dbIsSetClientServerPorts.contains(clientServerPort)) return;
				long clientServerPortId = clientServerPort.dbGetId();
				String key = "NvBlockDescriptor_dbSetClientServerPort";
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						// Sets RoleBasedPortAssignment_NvBlockDescriptor_ID on the assignment's
						// row.
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createUpdateRow(
										"SWC2_RoleBasedPortAssignment", "ID", null,
										new String[] { "RoleBasedPortAssignment_NvBlockDescriptor_ID" }
										));
					}
					ps.setLong(1, m_dbId);
					ps.setLong(2, clientServerPortId);
					dbExecuteUpdate(ps);
					// Tracked only after a successful update.
					m_dbIsSetClientServerPorts.add(clientServerPort);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetClientServerPort(IRoleBasedPortAssignment clientServerPort) {
		// Needs both sides persistent and a tracked link; otherwise only tracking is cleared.
		if (dbIsPersistent() && clientServerPort.dbIsPersistent() && m_dbIsSetClientServerPorts.contains(clientServerPort)) {
			
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (databaseAccessor) {

				long clientServerPortId = clientServerPort.dbGetId();
				String key = "NvBlockDescriptor_dbSetClientServerPort";
				// Reuses the set statement with SQL NULL as parameter 1, detaching the row without
				// deleting it.
				PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
				try {
					if (ps == null) {
						ps = databaseAccessor.createPreparedStatement(
								key,
								databaseAccessor.createUpdateRow(
										"SWC2_RoleBasedPortAssignment", "ID", null,
										new String[] { "RoleBasedPortAssignment_NvBlockDescriptor_ID" }
										));
					}
					ps.setNull(1, 4);
					ps.setLong(2, clientServerPortId);
					dbExecuteUpdate(ps);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entry is removed in every case.
		m_dbIsSetClientServerPorts.remove(clientServerPort);
	}
	
	protected void dbLoadClientServerPort(boolean recurse) {
		 
		if (dbIsPersistent()) {
			
			DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache entityCache = databaseAccessor.getPersistentEntityCache();

			synchronized (databaseAccessor) {
				// Cache flag 7; without recurse the set is only created when missing, with recurse
				// this set is dropped and reloaded.
				if (entityCache.isLoaded(dbGetType(), 7)) {
					if (!recurse) {
						if (m_clientServerPorts==null) m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
						return;
					} else {
						// Reset before a recursive reload
						m_clientServerPorts = null;
					}
				}
					// Only the role attribute is selected for each assignment row.
					List<String> dbLoadAttributesClientServerPort = Arrays.asList(new String[]{"role"});
					String key = "NvBlockDescriptor_dbLoadClientServerPort";
					PreparedStatement ps = databaseAccessor.getPreparedStatement(key);
					try {
						if (ps == null) {
							ps = databaseAccessor.createPreparedStatement(
									key,
									databaseAccessor.createSelectRow(
											"SWC2_RoleBasedPortAssignment", "ID", null, "RoleBasedPortAssignment_NvBlockDescriptor_ID", 
											dbLoadAttributesClientServerPort.toArray(new java.lang.String[dbLoadAttributesClientServerPort.size()])
											));
						}
						List<Pair<Long, IRoleBasedPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPortAssignment>>();
						// Fills referencedIds with pairs of owning descriptor ID and loaded
						// assignment.
						RoleBasedPortAssignment.dbClassLoadRoleBasedPortAssignment(m_tresosDB, ps, dbLoadAttributesClientServerPort, recurse, referencedIds);
						boolean isdbClassLoadNvBlockDescriptor = false;
						for (Pair<Long, IRoleBasedPortAssignment> ref : referencedIds) {
							long refId = ((Long)ref.getFirst()).longValue();
							// Get referenced entity from cache
							INvBlockDescriptor referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
							// The first unknown owner ID loads all descriptors once.
							if (referencedEntity==null && !isdbClassLoadNvBlockDescriptor) {
								dbClassLoadNvBlockDescriptor(m_tresosDB, false);
								isdbClassLoadNvBlockDescriptor = true;
								// Update from cache
								referencedEntity = (INvBlockDescriptor)entityCache.getEntity(dbGetType(), refId);
							}
							// Loaded assignments are attached and marked as written.
							if (referencedEntity instanceof NvBlockDescriptor) {
								if (((NvBlockDescriptor)referencedEntity).m_clientServerPorts==null) ((NvBlockDescriptor)referencedEntity).m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
								((NvBlockDescriptor)referencedEntity).m_clientServerPorts.add(((IRoleBasedPortAssignment)ref.getLast()));
								((NvBlockDescriptor)referencedEntity).m_dbIsSetClientServerPorts.add(((IRoleBasedPortAssignment)ref.getLast()));
							}
						}
						// Set even when no rows exist.
						entityCache.setLoaded(dbGetType(), 7);
						// Clear the short name cache because of loaded nested shortnames
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
			}
		}
		// Makes the set non-null for transient descriptors and failed loads.
		synchronized(this) {
			if (m_clientServerPorts==null) m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
		}
	}
	
	
	protected void dbSaveClientServerPort(int ref) throws TresosDBException{
		
		// Writes each untracked link of a persistent descriptor; a null set becomes empty.
		if (dbIsPersistent()) {
			if (m_clientServerPorts != null) {
				for (IRoleBasedPortAssignment o : m_clientServerPorts) {
					dbSetClientServerPort(o, ref);
				}
			} else m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
		}
	}
	
	
	protected void setNvBlockSwComponentType_(INvBlockSwComponentType nvBlockSwComponentType){
		// Delegates to the checked public setter.
		setNvBlockSwComponentType(nvBlockSwComponentType);
	}	
	
	protected NvBlockSwComponentType getNvBlockSwComponentType_(){
		// Loads the parent relation before the cast.
		dbLoadNvBlockSwComponentType(false);
		return (NvBlockSwComponentType)m_nvBlockSwComponentType;
	}
	
	/**
	 * @category SETTER
	 * @exception lorlara.tresos.tresosdb.api.log.TresosDBException Thrown, if
	 *                an error occured.
	 */
	public void setNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException {
		
		// Loads first so the identity test compares against the stored parent.
		dbLoadNvBlockSwComponentType(false);
		
		if (m_nvBlockSwComponentType==nvBlockSwComponentType) return;
		
		checkSetNvBlockSwComponentType(nvBlockSwComponentType);
		
		// Unlike the child setters, the parent setter updates both sides itself through
		// nonRecursiveSetNvBlockSwComponentType.
		nonRecursiveSetNvBlockSwComponentType(nvBlockSwComponentType);
	}

	public void nonRecursiveSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException
	{
		// Loads before comparing so a stored parent counts as current.
		dbLoadNvBlockSwComponentType(false);
		if (m_nvBlockSwComponentType == nvBlockSwComponentType)
			return;
		// The old parent drops this descriptor from its own list first.
		INvBlockSwComponentType old = m_nvBlockSwComponentType;
		if (old instanceof NvBlockSwComponentType)
			((NvBlockSwComponentType)old).nonRecursiveRemoveNvBlockDescriptor(this);
		if (nvBlockSwComponentType == null)
		{
			// The field is cleared before dbUnsetNvBlockSwComponentType calls dbDelete, so the
			// nested setNvBlockSwComponentType(null) inside dbDelete finds no parent and returns.
			m_nvBlockSwComponentType = null;
			dbUnsetNvBlockSwComponentType(old);
			// A descriptor without a parent is detached from its database.
			dbSetTresosDB(null);
		}
		m_nvBlockSwComponentType = nvBlockSwComponentType;

		if (m_nvBlockSwComponentType != null)
		{
			// Example: moving from parent A to parent B removes this from A's list, adds it to
			// B's, adopts B's database for this descriptor and its children, and stores B in the
			// field.
			if (m_nvBlockSwComponentType instanceof NvBlockSwComponentType)
				((NvBlockSwComponentType)m_nvBlockSwComponentType).nonRecursiveAddNvBlockDescriptor(this);
			// Adopting the parent's database also passes it to every contained child.
			dbSetTresosDB(m_nvBlockSwComponentType.dbGetTresosDB());
			dbSetNvBlockSwComponentType(m_nvBlockSwComponentType);
		}

	}


	private void checkSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException
	{
    
		if (nvBlockSwComponentType == null)
			return;
		// A descriptor that has a database but no parent counts as a root and cannot be given one.
		if (dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// Refuses a parent from another database.
		if (dbGetTresosDB() != null && nvBlockSwComponentType.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockSwComponentType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllNvBlockSwComponentType() throws TresosDBException
	{
		// Goes through the full setter, which deletes the entity from the database when a parent
		// is set.
		setNvBlockSwComponentType(null);
	}

	@Override
	public INvBlockSwComponentType getNvBlockSwComponentType() throws TresosDBException
	{
		dbLoadNvBlockSwComponentType(false);

		// Null when no parent is set.
		return m_nvBlockSwComponentType;
	}

	@Override
	public INvBlockSwComponentType getValidNvBlockSwComponentType() throws TresosDBException
	{
		// Throws when no parent is set.
		if (isNvBlockSwComponentTypeValid())
			return getNvBlockSwComponentType();
		throw this.newInvalidQueryException("NvBlockSwComponentType");
	}

	@Override
	public boolean isNvBlockSwComponentTypeValid() throws TresosDBException
	{
		// Loads through the getter, so the check sees the stored parent.
		return getNvBlockSwComponentType() != null;
	}

	@Override
	public boolean isNvBlockSwComponentTypeOptional()
	{
		// The parent is optional.
		return true;
	}

	private void dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException
	{
		// Plain setters pass DB_SAVE_BOTH.
		dbSetNvBlockSwComponentType(nvBlockSwComponentType, DB_SAVE_BOTH);
	}

	private void dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, int ref) throws TresosDBException
	{
		// Intentionally empty.
	}

	private void dbUnsetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType)
	{
		// Clearing the parent deletes this descriptor's row and its links.
		dbDelete();
	}

	protected void dbLoadNvBlockSwComponentType(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{ 
				// Cache flag 8; a loaded relation returns with the field as is unless recurse is
				// set.
				if (!recurse && cache.isLoaded(this.dbGetType(), 8))
					return;
				
				List<String> dbLoadAttributesNvBlockSwComponentType = Arrays.asList(new String[]
				{
					"category",
					"uuid",
					"shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockSwComponentType");
			
				try
				{
					if (query == null) 
					{
						// Joins SWC2_SwComponentType with SWC2_NvBlockDescriptor through
						// NvBlockSwComponentType_NvBlockDescriptor_ID, with type column
						// SwComponentType_Type.
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadNvBlockSwComponentType",
							accessor.createSelectIdsFromJoin(	"SWC2_SwComponentType", "ID",
													"SwComponentType_Type",
													"SWC2_NvBlockDescriptor",
													"ID", "NvBlockSwComponentType_NvBlockDescriptor_ID",
													dbLoadAttributesNvBlockSwComponentType.toArray(new String[dbLoadAttributesNvBlockSwComponentType.size()])));
					}
				
					List<Pair<Long,INvBlockSwComponentType>> referencedIds = new ArrayList<Pair<Long,INvBlockSwComponentType>>();
					// Fills referencedIds with pairs of descriptor ID and loaded component type.
					NvBlockSwComponentType.dbClassLoadNvBlockSwComponentType(m_tresosDB, query, dbLoadAttributesNvBlockSwComponentType, recurse, referencedIds);
					// Only this descriptor's field is cleared, so it stays null when no row names
					// it.
					m_nvBlockSwComponentType = null;
					
					INvBlockDescriptor other;
					boolean isDbClassLoadNvBlockDescriptor = false;
					for (Pair<Long,INvBlockSwComponentType> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
						// The first unknown descriptor ID loads all descriptors once, then
						// retries.
						if ((other == null) && !isDbClassLoadNvBlockDescriptor)
						{
							dbClassLoadNvBlockDescriptor(m_tresosDB, false);
							isDbClassLoadNvBlockDescriptor = true;
							other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
						}
						// Only the field is set; the parent's own list is left to its loader.
						if (other instanceof NvBlockDescriptor)
							((NvBlockDescriptor)other).m_nvBlockSwComponentType = referencedId.getLast();
					}

					// Set even when no rows were found.
					cache.setLoaded(this.dbGetType(), 8);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveNvBlockSwComponentType(int ref) throws TresosDBException
	{
		// Saves the parent link only for a persistent descriptor with a parent.
		if (dbIsPersistent() && m_nvBlockSwComponentType!=null) 
			dbSetNvBlockSwComponentType(m_nvBlockSwComponentType, ref);
	}


	protected void setTimingEvent_(ITimingEvent timingEvent)
	{
		// Delegates to the public setter.
		setTimingEvent(timingEvent);
	}

	protected TimingEvent getTimingEvent_()
	{
		// Loads and drops a stale event before the cast.
		dbLoadTimingEvent(false);
		checkTimingEvent();
		return (TimingEvent)m_timingEvent;
	}

	@Override
	public void setTimingEvent(ITimingEvent timingEvent) throws TresosDBException
	{
		// Loads first so the identity test compares against the stored event.
		dbLoadTimingEvent(false);
		if (m_timingEvent == timingEvent)
			return;
		// Only a cross-database reference is refused.
		checkSetTimingEvent(timingEvent);
		// The old column value is cleared before the new event is stored and written.
		if(m_timingEvent!=null)
			dbUnsetTimingEvent(m_timingEvent);
		m_timingEvent = timingEvent;
		// Writing requires a persistent event; a transient one throws inside dbSetTimingEvent.
		if(m_timingEvent!=null)
			dbSetTimingEvent(m_timingEvent);
	}


	private void checkSetTimingEvent(ITimingEvent timingEvent) throws TresosDBException
	{
		if (timingEvent == null)
			return;
		// A side without a database passes.
		if (dbGetTresosDB() != null && timingEvent.dbGetTresosDB() != null && dbGetTresosDB() != timingEvent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllTimingEvent() throws TresosDBException
	{
		// Clears the reference and its stored column.
		setTimingEvent(null);
	}

	@Override
	public ITimingEvent getTimingEvent() throws TresosDBException
	{
		dbLoadTimingEvent(false);
		// Drops a stale event before returning.
		checkTimingEvent();
		return m_timingEvent;
	}

	@Override
	public ITimingEvent getValidTimingEvent() throws TresosDBException
	{
		// Throws when no event is referenced.
		if (isTimingEventValid())
			return getTimingEvent();
		throw this.newInvalidQueryException("TimingEvent");
	}

	@Override
	public boolean isTimingEventValid() throws TresosDBException
	{
		dbLoadTimingEvent(false);
		// Drops a stale event first, so a deleted event counts as unset.
		checkTimingEvent();
		return m_timingEvent != null;
	}

	@Override
	public boolean isTimingEventOptional()
	{
		// The timing event reference is optional.
		return true;
	}

	private void checkTimingEvent() throws TresosDBException
	{
		// A referenced event that left the database is cleared through setTimingEvent(null), which
		// also resets the stored column.
		if (dbIsPersistent() && m_timingEvent != null && !m_timingEvent.dbIsPersistent()) setTimingEvent(null); 
	}

	private void dbSetTimingEvent(ITimingEvent timingEvent) throws TresosDBException
	{
		// Plain setter path passes DB_SAVE_BOTH, which this writer does not use.
		dbSetTimingEvent(timingEvent, DB_SAVE_BOTH);
	}
	/**
	 * Tells whether this descriptor's row already holds the event column; one flag suffices for a
	 * single reference.
	 */
	private boolean m_dbIsSetTimingEvent = false;

	private void dbSetTimingEvent(ITimingEvent timingEvent, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// References are not saved from here, so a transient event throws CODE_STATE.
				if (!timingEvent.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, 
												TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor", "timingEvent", getNearestIdentifiableAsPath(), "ITimingEvent"));
				// An already written column is not rewritten.
				if (!m_dbIsSetTimingEvent)
				{
					long otherId = timingEvent.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetTimingEvent");
					try
					{
						if (query == null) 
						{
							// Updates NvBlockDescriptor_TimingEvent_ID on this descriptor's own
							// SWC2_NvBlockDescriptor row.
							query = accessor.createPreparedStatement("NvBlockDescriptor_dbSetTimingEvent",
																		accessor.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null, new String[]
																		{
																			"NvBlockDescriptor_TimingEvent_ID"
																		}));
						}
						// The event ID is the value (parameter 1) and this ID selects the row
						// (parameter 2), the reverse of the child links where this ID is the
						// value.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Marked only after a successful update.
						m_dbIsSetTimingEvent = true;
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

	private void dbUnsetTimingEvent(ITimingEvent timingEvent)
	{
		// Clears the column only when persistent and written.
		if (dbIsPersistent() && m_dbIsSetTimingEvent)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetTimingEvent");
				try
				{
					if (query == null) 
					{
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbSetTimingEvent",
												accessor.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null, new String[]
														{
															"NvBlockDescriptor_TimingEvent_ID"
														}));
					}
					// SQL NULL clears the event column on this descriptor's row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					this.dbExecuteUpdate(query);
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
		// The flag resets in every case, so the next set writes again.
		m_dbIsSetTimingEvent = false;
	}

	protected void dbLoadTimingEvent(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{ 
				// Cache flag 9; the query runs when recurse is set or the relation is not yet
				// loaded.
				if (recurse || !cache.isLoaded(this.dbGetType(), 9))
				{

					// Attribute columns passed to the timing-event loader in select order.
					List<String> dbLoadAttributesTimingEvent = Arrays.asList(new String[]
					{
						"category",
						"uuid",
						"shortName",
						"period",
						"offset",
					});
					PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadTimingEvent");
					try
					{
						if (query == null) 
						{
							// Joins CMN2_AbstractEvent with SWC2_NvBlockDescriptor through
							// NvBlockDescriptor_TimingEvent_ID, with type column
							// AbstractEvent_Type.
							query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadTimingEvent",
							accessor.createSelectIdsFromJoin(	"CMN2_AbstractEvent", "ID",
														"AbstractEvent_Type",
														"SWC2_NvBlockDescriptor",
														"ID",
														"NvBlockDescriptor_TimingEvent_ID",
														dbLoadAttributesTimingEvent.toArray(new String[dbLoadAttributesTimingEvent.size()])));
						}
						List<Pair<Long,ITimingEvent>> referencedIds = new ArrayList<Pair<Long,ITimingEvent>>();
						// Fills referencedIds with pairs of descriptor ID and loaded timing event.
						TimingEvent.dbClassLoadTimingEvent(m_tresosDB, query, dbLoadAttributesTimingEvent, recurse, referencedIds);
						// Only this descriptor's field is cleared before distribution.
						m_timingEvent = null;
						INvBlockDescriptor other;
						boolean isDbClassLoadNvBlockDescriptor = false;
						for (Pair<Long,ITimingEvent> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
							// The first unknown descriptor ID loads all descriptors once.
							if ((other == null) && !isDbClassLoadNvBlockDescriptor)
							{
								dbClassLoadNvBlockDescriptor(m_tresosDB, false);
								isDbClassLoadNvBlockDescriptor = true;
								other = (INvBlockDescriptor)cache.getEntity(this.dbGetType(), id);
							}
							// A loaded event is marked as written, since it came from the row.
							if (other instanceof NvBlockDescriptor)
							{
								((NvBlockDescriptor)other).m_timingEvent = referencedId.getLast();
								((NvBlockDescriptor)other).m_dbIsSetTimingEvent = true;
							}
						}
						cache.setLoaded(this.dbGetType(), 9);
					}
					catch (TresosDBException e)
					{
						// Load failures are queued as select errors, and the loaded flag stays
						// unset.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveTimingEvent(int ref) throws TresosDBException
	{
		// Writes the column for a persistent descriptor with an event.
		if (dbIsPersistent() && m_timingEvent!=null) 
			dbSetTimingEvent(m_timingEvent, ref);
	}


	protected void setModeSwitchEventTriggeredActivitys_(Set<IModeSwitchEventTriggeredActivity> modeSwitchEventTriggeredActivitys)
	{
		// Replaces all activities through the public remove and add methods.
		Set<? extends IModeSwitchEventTriggeredActivity> entities = getModeSwitchEventTriggeredActivitys();
		if(entities!=null)
		{
			// Iterates a copy because removal changes the set.
			Iterator<? extends IModeSwitchEventTriggeredActivity> iter=new ArrayList<IModeSwitchEventTriggeredActivity>(entities).iterator();
			while(iter.hasNext())
			{
				IModeSwitchEventTriggeredActivity entity=iter.next();
				removeModeSwitchEventTriggeredActivity(entity);
			}
		}
		// A null argument leaves the relation empty.
		if(modeSwitchEventTriggeredActivitys!=null)
		{
			Iterator<IModeSwitchEventTriggeredActivity> iter=modeSwitchEventTriggeredActivitys.iterator();
			while(iter.hasNext())
			{
				IModeSwitchEventTriggeredActivity entity=iter.next();
				addModeSwitchEventTriggeredActivity(entity);
			}
		}
	}

	protected LinkedHashSet<ModeSwitchEventTriggeredActivity> getModeSwitchEventTriggeredActivitys_()
	{
		// Returns the field itself through a cast; changes through it skip the database.
		dbLoadModeSwitchEventTriggeredActivity(false);
		return (LinkedHashSet<ModeSwitchEventTriggeredActivity>)(Object)m_modeSwitchEventTriggeredActivitys;
	}

	@Override
	public void addModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchEventTriggeredActivity", modeSwitchEventTriggeredActivity);
		// Loads first so stored activities count as duplicates.
		dbLoadModeSwitchEventTriggeredActivity(false);
		if (m_modeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity))
			return;
		// After the checks, the child's nonRecursiveSetNvBlockDescriptor records the link; this
		// set is not changed here.
		checkAddModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
		((ModeSwitchEventTriggeredActivity)modeSwitchEventTriggeredActivity).nonRecursiveSetNvBlockDescriptor(this);
	}

	public void nonRecursiveAddModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		// Updates only this side and writes the child's key when persistent.
		dbLoadModeSwitchEventTriggeredActivity(false);
		m_modeSwitchEventTriggeredActivitys.add(modeSwitchEventTriggeredActivity);
		dbSetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
		clearShortNameCache();
	}

	private void checkAddModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
    
		// Null passes, though the public adder asserted non-null already.
		if (modeSwitchEventTriggeredActivity == null)
			return;
		IClassEntity parent = ((IClassEntity)modeSwitchEventTriggeredActivity).modelGetParent();
		// A stored activity without a parent is a root element and is refused.
		if (modeSwitchEventTriggeredActivity.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Refuses an activity from another database.
		if (dbGetTresosDB() != null && modeSwitchEventTriggeredActivity.dbGetTresosDB() != null && dbGetTresosDB() != modeSwitchEventTriggeredActivity.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (modeSwitchEventTriggeredActivity instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)modeSwitchEventTriggeredActivity);
	}

	@Override
	public void removeModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		Assert.assertNotNull("modeSwitchEventTriggeredActivity", modeSwitchEventTriggeredActivity);
		dbLoadModeSwitchEventTriggeredActivity(false);
		// Ignored when the activity is not in the set.
		if (m_modeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity))
		{
			m_modeSwitchEventTriggeredActivitys.remove(modeSwitchEventTriggeredActivity);
			// The child clears its back link before the key is reset.
			modeSwitchEventTriggeredActivity.setNvBlockDescriptor(null);
			dbUnsetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException
	{
		// Updates only this side; the child keeps its link.
		Assert.assertNotNull("modeSwitchEventTriggeredActivity", modeSwitchEventTriggeredActivity);
		dbLoadModeSwitchEventTriggeredActivity(false);
		if (m_modeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity))
		{
			m_modeSwitchEventTriggeredActivitys.remove(modeSwitchEventTriggeredActivity);
			dbUnsetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
			clearShortNameCache();
		}
	}

  protected void unsetAllModeSwitchEventTriggeredActivity() throws TresosDBException {
    // Loads first so stored activities are detached too.
    dbLoadModeSwitchEventTriggeredActivity(false);
    if (m_modeSwitchEventTriggeredActivitys == null)
      return;

    // Iterates a copy so detaching does not disturb the loop.
    for (IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity : new ArrayList<IModeSwitchEventTriggeredActivity>(m_modeSwitchEventTriggeredActivitys)) {
      modeSwitchEventTriggeredActivity.setNvBlockDescriptor(null);
      dbUnsetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity);
    }
    m_modeSwitchEventTriggeredActivitys.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IModeSwitchEventTriggeredActivity> getModeSwitchEventTriggeredActivitys() throws TresosDBException {
    dbLoadModeSwitchEventTriggeredActivity(false);
    // Read-only view of the loaded set.
    return Collections.unmodifiableSet(m_modeSwitchEventTriggeredActivitys);
  }

  @Override
  public boolean isModeSwitchEventTriggeredActivityOptional() {
    return true;     //0 is the lower multiplicity
  }

  /**
   * Records which activities already carry this descriptor's ID in their row.
   */
  private HashSet<IModeSwitchEventTriggeredActivity> m_dbIsSetModeSwitchEventTriggeredActivitys = new HashSet<IModeSwitchEventTriggeredActivity>(4);

  private void dbUnsetModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) {
    // Needs both sides persistent and a tracked link before clearing the key.
    if (this.dbIsPersistent() && modeSwitchEventTriggeredActivity.dbIsPersistent()
        && m_dbIsSetModeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity)
    ) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        long id1 = modeSwitchEventTriggeredActivity.dbGetId(); 

        // Reuses the set statement and binds SQL NULL as the foreign key, detaching the activity
        // row without deleting it.
        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity",dbAccessor.createUpdateRow("SWC2_ModeSwitchEventTriggeredActivity", "ID", null, new String[] { "ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID" }));

          ps.setNull(1, 4);
          ps.setLong(2, id1);

          this.dbExecuteUpdate(ps);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The tracking entry is removed in every case.
    m_dbIsSetModeSwitchEventTriggeredActivitys.remove(modeSwitchEventTriggeredActivity);

  }

  protected void dbLoadModeSwitchEventTriggeredActivity(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache pEntityCache = dbAccessor.getPersistentEntityCache();
      synchronized (dbAccessor) {
        //check whether to load the attributes and subclasses again
        if (pEntityCache.isLoaded(this.dbGetType(), 10)) {
          // Cache flag 10; without recurse the set is only created when missing, with recurse this
          // set is dropped and reloaded.
          if (!recurse) {
            if (m_modeSwitchEventTriggeredActivitys == null)
              m_modeSwitchEventTriggeredActivitys  = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
            return;
          }
          else
            m_modeSwitchEventTriggeredActivitys = null;
        }

        // Only the role attribute is selected per activity row.
        List<String> dbAttributeNames = Arrays.asList("role");

        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbLoadModeSwitchEventTriggeredActivity");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbLoadModeSwitchEventTriggeredActivity",dbAccessor.createSelectRow("SWC2_ModeSwitchEventTriggeredActivity", "ID", null,"ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID", dbAttributeNames.toArray(new String[dbAttributeNames.size()])));

          List<Pair<Long,IModeSwitchEventTriggeredActivity>> referencedIds = new ArrayList<Pair<Long,IModeSwitchEventTriggeredActivity>>();
          // Fills referencedIds with pairs of owning descriptor ID and loaded activity.
          ModeSwitchEventTriggeredActivity.dbClassLoadModeSwitchEventTriggeredActivity(m_tresosDB, ps, dbAttributeNames, recurse, referencedIds);
          boolean isDbClassLoadNvBlockDescriptor = false;
          for (Pair<Long,IModeSwitchEventTriggeredActivity> referencedId : referencedIds) {
            long id1 = referencedId.getFirst();
            INvBlockDescriptor other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            // The first unknown owner ID loads all descriptors once.
            if (other1 == null && !isDbClassLoadNvBlockDescriptor) {
              dbClassLoadNvBlockDescriptor(m_tresosDB, false);
              isDbClassLoadNvBlockDescriptor = true;
              other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            }
            // Loaded activities are attached and marked as written.
            if (other1 instanceof NvBlockDescriptor) {
              if (((NvBlockDescriptor)other1).m_modeSwitchEventTriggeredActivitys == null)
                ((NvBlockDescriptor)other1).m_modeSwitchEventTriggeredActivitys  = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
              ((NvBlockDescriptor)other1).m_modeSwitchEventTriggeredActivitys.add(referencedId.getLast());
              ((NvBlockDescriptor)other1).m_dbIsSetModeSwitchEventTriggeredActivitys.add(referencedId.getLast());
            }
          } //for (Pair<Long,IModeSwitchEventTriggeredActivity> referencedId : referencedIds)

          // Set even when no rows exist.
          pEntityCache.setLoaded(this.dbGetType(), 10);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Makes the set non-null for transient descriptors and failed loads.
    synchronized (this) {
      if (m_modeSwitchEventTriggeredActivitys == null)
        m_modeSwitchEventTriggeredActivitys  = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
    }
  }

  private void dbSetModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity) throws TresosDBException {
    // Plain adders pass DB_SAVE_BOTH.
    dbSetModeSwitchEventTriggeredActivity(modeSwitchEventTriggeredActivity, DB_SAVE_BOTH);
  }

  /**
   * A child that is not yet persistent is always saved first, so it has an ID. A persistent child
   * is saved again only when ref is 2.
   */
  private void dbSetModeSwitchEventTriggeredActivity(IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {

        if (!modeSwitchEventTriggeredActivity.dbIsPersistent())
          ((IPersistentEntity)modeSwitchEventTriggeredActivity).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)modeSwitchEventTriggeredActivity).dbSave(m_tresosDB, ref);

        // Only an untracked activity gets its foreign key written.
        if (!m_dbIsSetModeSwitchEventTriggeredActivitys.contains(modeSwitchEventTriggeredActivity)) {
          long id1 = this.dbGetId(); 
          long id2 = modeSwitchEventTriggeredActivity.dbGetId(); 

          PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity");
          try {
            // Sets ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID on the activity's row;
            // parameter 1 is this ID, parameter 2 the activity's.
            if (ps == null)
              ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetModeSwitchEventTriggeredActivity",dbAccessor.createUpdateRow("SWC2_ModeSwitchEventTriggeredActivity", "ID", null, new String[] { "ModeSwitchEventTriggeredActivity_NvBlockDescriptor_ID" }));

            ps.setLong(1, id1);
            ps.setLong(2, id2);

            this.dbExecuteUpdate(ps);
            // Tracked only after a successful update.
            m_dbIsSetModeSwitchEventTriggeredActivitys.add(modeSwitchEventTriggeredActivity);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveModeSwitchEventTriggeredActivity(int ref) throws TresosDBException {
    // Writes each untracked activity of a persistent descriptor; a null set becomes empty.
    if (this.dbIsPersistent() ) {
      if (m_modeSwitchEventTriggeredActivitys != null) {
        for (IModeSwitchEventTriggeredActivity o: m_modeSwitchEventTriggeredActivitys)
          dbSetModeSwitchEventTriggeredActivity(o, ref);
      } else {
        m_modeSwitchEventTriggeredActivitys = new LinkedHashSet<IModeSwitchEventTriggeredActivity>();
      }
    }
  }

  protected void setWritingStrategyRole_(IRoleBasedDataAssignment writingStrategyRole) {
    // Delegates to the checked public setter.
    setWritingStrategyRole(writingStrategyRole);
  }

  protected RoleBasedDataAssignment getWritingStrategyRole_() {
    // Loads the relation before the cast.
    dbLoadWritingStrategyRole(false);
    return (RoleBasedDataAssignment)m_writingStrategyRole; 
  }

  @Override
  public void setWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException {
    // Loads first so the identity test compares against the stored role.
    dbLoadWritingStrategyRole(false);
    if (m_writingStrategyRole == writingStrategyRole )
      return;

    // A new role is checked before either side changes.
    checkSetWritingStrategyRole(writingStrategyRole);

    // This setter does not assign m_writingStrategyRole: the current or new assignment's
    // nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole is called instead.
    if (writingStrategyRole == null) {//remove existing element
      ((RoleBasedDataAssignment)m_writingStrategyRole).nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole(null);
    } else {//set new element
      ((RoleBasedDataAssignment)writingStrategyRole).nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole(this);
    }
  }

  public void nonRecursiveSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException  {
    // Loads before comparing so a stored role counts as current.
    dbLoadWritingStrategyRole(false);
    if (m_writingStrategyRole == writingStrategyRole )
      return;

    // The previous role is not told here; only the new one is written.
    m_writingStrategyRole = writingStrategyRole;

    if (m_writingStrategyRole != null)
      dbSetWritingStrategyRole(m_writingStrategyRole);
    clearShortNameCache();
  }

  private void checkSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException {
    if (writingStrategyRole == null)
      return;

    IClassEntity parent = ((IClassEntity)writingStrategyRole).modelGetParent(); 

    // A stored assignment without a parent is a root element and is refused.
    if (writingStrategyRole.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    // Refuses an assignment from another database.
    if (this.dbGetTresosDB() != null && writingStrategyRole.dbGetTresosDB() != null && this.dbGetTresosDB() != writingStrategyRole.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    //IdentifierType: check whether new ShortName is unique
    if (writingStrategyRole instanceof IIdentifiableClassEntity)
      this.checkAddNewShortNameChild((IIdentifiableClassEntity)writingStrategyRole); 
  }

  protected void unsetAllWritingStrategyRole() throws TresosDBException {
    // Goes through the full setter so the current role is released on both sides.
    setWritingStrategyRole(null);
  }

  @Override
  public IRoleBasedDataAssignment getWritingStrategyRole() throws TresosDBException {
    dbLoadWritingStrategyRole(false);
    // Null when no role is set.
    return m_writingStrategyRole;
  }

  @Override
  public IRoleBasedDataAssignment getValidWritingStrategyRole() throws TresosDBException {
    // Throws when no role is set.
    if (!isWritingStrategyRoleValid())
      throw newInvalidQueryException("WritingStrategyRole");
    return getWritingStrategyRole();
  }

  @Override
  public boolean isWritingStrategyRoleValid() throws TresosDBException {
    dbLoadWritingStrategyRole(false);
    // Set means non-null after loading.
    return m_writingStrategyRole != null;
  }

  @Override
  public boolean isWritingStrategyRoleOptional() {
    return true;  //0 is the lower multiplicity
  }

  private void dbSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole) throws TresosDBException {
    // Plain setters pass DB_SAVE_BOTH.
    dbSetWritingStrategyRole(writingStrategyRole, DB_SAVE_BOTH);
  }

  private void dbSetWritingStrategyRole(IRoleBasedDataAssignment writingStrategyRole, int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        // A transient assignment is saved first; a persistent one again only for
        // DB_SAVE_ASSOCIATIONS.
        if (!writingStrategyRole.dbIsPersistent())
          ((IPersistentEntity)writingStrategyRole).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)writingStrategyRole).dbSave(m_tresosDB, ref);

        // No tracking for this single link, so every call rewrites the key.
        long id1 = this.dbGetId(); 
        long id2 = writingStrategyRole.dbGetId(); 

        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetWritingStrategyRole");
        try {
          // Sets RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID, a different
          // column of CMN2_RoleBasedDataAssignment than the writing strategies use.
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetWritingStrategyRole",dbAccessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, new String[] { "RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID" }));

          ps.setLong(1, id1);
          ps.setLong(2, id2);

          this.dbExecuteUpdate(ps);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Unlike the set relation, recurse skips the loaded check (flag 11) and queries again
   * directly.
   */
  protected void dbLoadWritingStrategyRole(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache pEntityCache = dbAccessor.getPersistentEntityCache();
      synchronized (dbAccessor) {
        //check whether to load the attributes and subclasses again
        if (!recurse && pEntityCache.isLoaded(this.dbGetType(), 11)) {
          return;
        }

        // Only the role attribute is selected per assignment row.
        List<String> dbAttributeNames = Arrays.asList("role");

        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbLoadWritingStrategyRole");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbLoadWritingStrategyRole",dbAccessor.createSelectRow("CMN2_RoleBasedDataAssignment", "ID", null,"RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID", dbAttributeNames.toArray(new String[dbAttributeNames.size()])));

          List<Pair<Long,IRoleBasedDataAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedDataAssignment>>();
          // Fills referencedIds with pairs of owning descriptor ID and loaded assignment.
          RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB, ps, dbAttributeNames, recurse, referencedIds);
          // Only this descriptor's field is cleared, so it stays null when no row names it.
          m_writingStrategyRole = null;
          boolean isDbClassLoadNvBlockDescriptor = false;
          for (Pair<Long,IRoleBasedDataAssignment> referencedId : referencedIds) {
            long id1 = referencedId.getFirst();
            INvBlockDescriptor other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            // The first unknown owner ID loads all descriptors once.
            if (other1 == null && !isDbClassLoadNvBlockDescriptor) {
              dbClassLoadNvBlockDescriptor(m_tresosDB, false);
              isDbClassLoadNvBlockDescriptor = true;
              other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            }
            if (other1 instanceof NvBlockDescriptor) {
              ((NvBlockDescriptor)other1).m_writingStrategyRole = referencedId.getLast();
            }
          } //for (Pair<Long,IRoleBasedDataAssignment> referencedId : referencedIds)

          // Set even when no rows were found.
          pEntityCache.setLoaded(this.dbGetType(), 11);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveWritingStrategyRole(int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      // Writes the link only when a role is set.
      if (m_writingStrategyRole != null)
        dbSetWritingStrategyRole(m_writingStrategyRole, ref);
    }
  }

  protected void setWritingStrategys_(Set<IRoleBasedDataAssignment> writingStrategys) {
    // Replaces all writing strategies through the public remove and add methods.
    Set<? extends IRoleBasedDataAssignment> entities = getWritingStrategys();
    if (entities != null)
      for (IRoleBasedDataAssignment entity : new ArrayList<IRoleBasedDataAssignment>(entities))
        removeWritingStrategy(entity);
    // A null argument leaves the relation empty.
    if (writingStrategys != null)
      for (IRoleBasedDataAssignment entity : writingStrategys)
        addWritingStrategy(entity);
  }

  @SuppressWarnings("unchecked")
  protected LinkedHashSet<RoleBasedDataAssignment> getWritingStrategys_() {
    // Returns the field itself through a cast; changes through it skip the database.
    dbLoadWritingStrategy(false);
    Object obj = m_writingStrategys;
    return (LinkedHashSet<RoleBasedDataAssignment>)obj;
  }

  @Override
  public void addWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    Assert.assertNotNull("writingStrategy",writingStrategy);
    // Loads first so stored strategies count as duplicates.
    dbLoadWritingStrategy(false);
    if (m_writingStrategys.contains(writingStrategy))
      return;

    // After the checks, the child's nonRecursiveSetNvBlockDescriptorOfWritingStrategy records the
    // link; this set is not changed here.
    checkAddWritingStrategy(writingStrategy);

    ((RoleBasedDataAssignment)writingStrategy).nonRecursiveSetNvBlockDescriptorOfWritingStrategy(this);

  }

  public void nonRecursiveAddWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    // Updates only this side and writes the child's key when persistent.
    dbLoadWritingStrategy(false);
    m_writingStrategys.add(writingStrategy);
    dbSetWritingStrategy(writingStrategy);
    clearShortNameCache();
  }

  private void checkAddWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    // Null passes, though the public adder asserted non-null already.
    if (writingStrategy == null)
      return;
    IClassEntity parent = ((IClassEntity)writingStrategy).modelGetParent();
    // A stored assignment without a parent is a root element and is refused.
    if (writingStrategy.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    // Refuses an assignment from another database.
    if (dbGetTresosDB() != null && writingStrategy.dbGetTresosDB() != null && dbGetTresosDB() != writingStrategy.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if (writingStrategy instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)writingStrategy);
  }

  @Override
  public void removeWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    Assert.assertNotNull("writingStrategy",writingStrategy);
    dbLoadWritingStrategy(false);
    // Ignored when the strategy is not in the set.
    if (m_writingStrategys.contains(writingStrategy)) {
      m_writingStrategys.remove(writingStrategy);
      // The child clears its back link before the key is reset.
      writingStrategy.setNvBlockDescriptorOfWritingStrategy(null);
      dbUnsetWritingStrategy(writingStrategy);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    // Updates only this side; the child keeps its link.
    Assert.assertNotNull("writingStrategy",writingStrategy);
    dbLoadWritingStrategy(false);
    if (m_writingStrategys.contains(writingStrategy)) {
      m_writingStrategys.remove(writingStrategy);
      dbUnsetWritingStrategy(writingStrategy);
      clearShortNameCache();
    }
  }

  protected void unsetAllWritingStrategy() throws TresosDBException {
    // Loads first so stored strategies are detached too.
    dbLoadWritingStrategy(false);
    if (m_writingStrategys == null)
      return;

    // Iterates a copy so detaching does not disturb the loop.
    for (IRoleBasedDataAssignment writingStrategy : new ArrayList<IRoleBasedDataAssignment>(m_writingStrategys)) {
      writingStrategy.setNvBlockDescriptorOfWritingStrategy(null);
      dbUnsetWritingStrategy(writingStrategy);
    }
    m_writingStrategys.clear();
    clearShortNameCache();
  }

  @Override
  public Set<? extends IRoleBasedDataAssignment> getWritingStrategys() throws TresosDBException {
    dbLoadWritingStrategy(false);
    // Read-only view of the loaded set.
    return Collections.unmodifiableSet(m_writingStrategys);
  }

  @Override
  public boolean isWritingStrategyOptional() {
    return true;     //0 is the lower multiplicity
  }

  /**
   * Records which strategies already carry this descriptor's ID in their row.
   */
  private HashSet<IRoleBasedDataAssignment> m_dbIsSetWritingStrategys = new HashSet<IRoleBasedDataAssignment>(4);

  private void dbUnsetWritingStrategy(IRoleBasedDataAssignment writingStrategy) {
    // Needs both sides persistent and a tracked link before clearing the key.
    if (this.dbIsPersistent() && writingStrategy.dbIsPersistent()
        && m_dbIsSetWritingStrategys.contains(writingStrategy)
    ) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {
        long id1 = writingStrategy.dbGetId(); 

        // Reuses the set statement with SQL NULL as the foreign key, detaching the row without
        // deleting it.
        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetWritingStrategy");
        try {
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetWritingStrategy",dbAccessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, new String[] { "RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategy_ID" }));

          ps.setNull(1, 4);
          ps.setLong(2, id1);

          this.dbExecuteUpdate(ps);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The tracking entry is removed in every case.
    m_dbIsSetWritingStrategys.remove(writingStrategy);

  }

  /**
   * One query loads this relation for every NvBlockDescriptor of this type (cache flag 12).
   */
  protected void dbLoadWritingStrategy(boolean recurse) {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache pEntityCache = dbAccessor.getPersistentEntityCache();
      synchronized (dbAccessor) {
        //check whether to load the attributes and subclasses again
        if (pEntityCache.isLoaded(this.dbGetType(), 12)) {
          // Without recurse a loaded relation only gets an empty set when missing; with recurse
          // this set is dropped and reloaded.
          if (!recurse) {
            if (m_writingStrategys == null)
              m_writingStrategys  = new LinkedHashSet<IRoleBasedDataAssignment>();
            return;
          }
          else
            m_writingStrategys = null;
        }

        // Only the role attribute is selected per assignment row.
        List<String> dbAttributeNames = Arrays.asList("role");

        PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbLoadWritingStrategy");
        try {
          // Filters CMN2_RoleBasedDataAssignment by the writing-strategy owner column, so the role
          // slot's rows are not mixed in.
          if (ps == null)
            ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbLoadWritingStrategy",dbAccessor.createSelectRow("CMN2_RoleBasedDataAssignment", "ID", null,"RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategy_ID", dbAttributeNames.toArray(new String[dbAttributeNames.size()])));

          List<Pair<Long,IRoleBasedDataAssignment>> referencedIds = new ArrayList<Pair<Long,IRoleBasedDataAssignment>>();
          // Fills referencedIds with pairs of owning descriptor ID and loaded strategy.
          RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB, ps, dbAttributeNames, recurse, referencedIds);
          boolean isDbClassLoadNvBlockDescriptor = false;
          for (Pair<Long,IRoleBasedDataAssignment> referencedId : referencedIds) {
            long id1 = referencedId.getFirst();
            INvBlockDescriptor other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            // The first unknown owner ID loads all descriptors once.
            if (other1 == null && !isDbClassLoadNvBlockDescriptor) {
              dbClassLoadNvBlockDescriptor(m_tresosDB, false);
              isDbClassLoadNvBlockDescriptor = true;
              other1 = (INvBlockDescriptor)pEntityCache.getEntity(this.dbGetType(), id1);
            }
            // Loaded strategies are attached and marked as written.
            if (other1 instanceof NvBlockDescriptor) {
              if (((NvBlockDescriptor)other1).m_writingStrategys == null)
                ((NvBlockDescriptor)other1).m_writingStrategys  = new LinkedHashSet<IRoleBasedDataAssignment>();
              ((NvBlockDescriptor)other1).m_writingStrategys.add(referencedId.getLast());
              ((NvBlockDescriptor)other1).m_dbIsSetWritingStrategys.add(referencedId.getLast());
            }
          } //for (Pair<Long,IRoleBasedDataAssignment> referencedId : referencedIds)

          // Set even when no rows exist.
          pEntityCache.setLoaded(this.dbGetType(), 12);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Makes the set non-null for transient descriptors and failed loads.
    synchronized (this) {
      if (m_writingStrategys == null)
        m_writingStrategys  = new LinkedHashSet<IRoleBasedDataAssignment>();
    }
  }

  private void dbSetWritingStrategy(IRoleBasedDataAssignment writingStrategy) throws TresosDBException {
    // Plain adders pass DB_SAVE_BOTH.
    dbSetWritingStrategy(writingStrategy, DB_SAVE_BOTH);
  }

  private void dbSetWritingStrategy(IRoleBasedDataAssignment writingStrategy, int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccessor) {

        // A transient strategy is saved first; a persistent one again only for
        // DB_SAVE_ASSOCIATIONS.
        if (!writingStrategy.dbIsPersistent())
          ((IPersistentEntity)writingStrategy).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)writingStrategy).dbSave(m_tresosDB, ref);

        // Only an untracked strategy gets its foreign key written.
        if (!m_dbIsSetWritingStrategys.contains(writingStrategy)) {
          long id1 = this.dbGetId(); 
          long id2 = writingStrategy.dbGetId(); 

          PreparedStatement ps = dbAccessor.getPreparedStatement("NvBlockDescriptor_dbSetWritingStrategy");
          try {
            if (ps == null)
              ps = dbAccessor.createPreparedStatement("NvBlockDescriptor_dbSetWritingStrategy",dbAccessor.createUpdateRow("CMN2_RoleBasedDataAssignment", "ID", null, new String[] { "RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategy_ID" }));

            // Parameter 1 is this descriptor's ID, parameter 2 selects the strategy row.
            ps.setLong(1, id1);
            ps.setLong(2, id2);

            this.dbExecuteUpdate(ps);
            m_dbIsSetWritingStrategys.add(writingStrategy);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveWritingStrategy(int ref) throws TresosDBException {
    // Writes each untracked strategy of a persistent descriptor; a null set becomes empty.
    if (this.dbIsPersistent() ) {
      if (m_writingStrategys != null) {
        for (IRoleBasedDataAssignment o: m_writingStrategys)
          dbSetWritingStrategy(o, ref);
      } else {
        m_writingStrategys = new LinkedHashSet<IRoleBasedDataAssignment>();
      }
    }
  }

    /************************************************************************
     * model instance management methods
     ************************************************************************/

    /** Returns the model parents parent types */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
      // Lists three possible parent types, while modelGetParent below checks only the component
      // type.
      return Arrays.asList(
          IARPackage.class,
          IAUTOSAR.class,
          INvBlockSwComponentType.class
      );
    }

    /** Returns the model parent of this entity. */
    public IClassEntity modelGetParent()
    {
      IClassEntity parent = null;
      // Reading the parent loads the component-type relation when needed.
      parent = (IClassEntity) getNvBlockSwComponentType();
      if (parent != null) return parent;
      return null;
    }

    /** Returns true if the supermodel parent is set. */
    public boolean modelHasParent()
    {
      // Loads the parent relation through modelGetParent.
      return modelGetParent() != null;
    }

    /** Returns new model entity. */
    public IClassEntity newInstance()
    {
      // The instance has a random UUID and no short name, database or ID.
      return new NvBlockDescriptor();
    }

    /**
     * Single-valued children are matched by identity with the current value, multi-valued ones by
     * their parent. The writing strategy role is tested before the writing strategies, since both
     * take the same type.
     */
    public String modelGetName(IClassEntity entity)
    {
      // Single-valued checks call the getters, which may load the relation from the database.
      if (entity instanceof INvBlockNeeds && getNvBlockNeeds() == entity) return "nvBlockNeeds";
      if (entity instanceof INvBlockDataMapping && entity.modelGetParent() == this) return "nvBlockDataMapping";
      if (entity instanceof IInstantiationDataDefProps && entity.modelGetParent() == this) return "instantiationDataDefProps";
      if (entity instanceof IParameterDataPrototype && getRomBlock() == entity) return "romBlock";
      if (entity instanceof IVariableDataPrototype && getRamBlock() == entity) return "ramBlock";
      if (entity instanceof IRoleBasedPortAssignment && entity.modelGetParent() == this) return "clientServerPort";
      if (entity instanceof IModeSwitchEventTriggeredActivity && entity.modelGetParent() == this) return "modeSwitchEventTriggeredActivity";
      if (entity instanceof IRoleBasedDataAssignment && getWritingStrategyRole() == entity) return "writingStrategyRole";
      if (entity instanceof IRoleBasedDataAssignment && entity.modelGetParent() == this) return "writingStrategy";
      // Null for any entity that is not one of this descriptor's children.
      return null;
    }

    /** Returns true if the model instance supports children */
    public boolean modelAcceptsChilds()
    {
      return true;
    }

    private static List<String> s_modelChildNames = null;

    /** Returns the model child names of the entity */
    public List<String> modelGetChildNames()
    {
      // Built on first call and then shared by all instances.
      if (s_modelChildNames == null)
      {
          List<String> modelChildNames = Arrays.asList(new String[]{
              "nvBlockNeeds",
              "nvBlockDataMapping",
              "instantiationDataDefProps",
              "romBlock",
              "ramBlock",
              "clientServerPort",
              "modeSwitchEventTriggeredActivity",
              "writingStrategyRole",
              "writingStrategy",
          });
          // Read-only, so callers cannot change the shared list.
          s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
    }

    /** Returns all model childs, single valued and multi valued optional, of the entity */
    public List<IClassEntity> modelGetChilds()
    {
      // Children are gathered in the same order as modelGetChildNames lists them.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      IClassEntity nvBlockNeeds = (IClassEntity) getNvBlockNeeds();
      if (nvBlockNeeds != null) results.add(nvBlockNeeds);
      // The internal sets are loaded and copied into the result, so later changes to the
      // descriptor do not alter this list.
      results.addAll(getNvBlockDataMappings_());
      results.addAll(getInstantiationDataDefPropss_());
      IClassEntity romBlock = (IClassEntity) getRomBlock();
      if (romBlock != null) results.add(romBlock);
      IClassEntity ramBlock = (IClassEntity) getRamBlock();
      if (ramBlock != null) results.add(ramBlock);
      results.addAll(getClientServerPorts_());
      results.addAll(getModeSwitchEventTriggeredActivitys_());
      IClassEntity writingStrategyRole = (IClassEntity) getWritingStrategyRole();
      if (writingStrategyRole != null) results.add(writingStrategyRole);
      results.addAll(getWritingStrategys_());
      return results;
    }

    /** Returns all model childs of the entity for a given name */
    public List<IClassEntity> modelGetChilds(String name)
    {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Switching on a null name throws NullPointerException.
      switch(name) 
      {
          case "nvBlockNeeds":
          {
              IClassEntity nvBlockNeeds = (IClassEntity) getNvBlockNeeds();
              if (nvBlockNeeds != null) results.add(nvBlockNeeds);
              break;
          }
          case "nvBlockDataMapping":
              results.addAll(getNvBlockDataMappings_());
              break;
          case "instantiationDataDefProps":
              results.addAll(getInstantiationDataDefPropss_());
              break;
          case "romBlock":
          {
              IClassEntity romBlock = (IClassEntity) getRomBlock();
              if (romBlock != null) results.add(romBlock);
              break;
          }
          case "ramBlock":
          {
              IClassEntity ramBlock = (IClassEntity) getRamBlock();
              if (ramBlock != null) results.add(ramBlock);
              break;
          }
          case "clientServerPort":
              results.addAll(getClientServerPorts_());
              break;
          case "modeSwitchEventTriggeredActivity":
              results.addAll(getModeSwitchEventTriggeredActivitys_());
              break;
          case "writingStrategyRole":
          {
              IClassEntity writingStrategyRole = (IClassEntity) getWritingStrategyRole();
              if (writingStrategyRole != null) results.add(writingStrategyRole);
              break;
          }
          case "writingStrategy":
              results.addAll(getWritingStrategys_());
              break;
          default:
              // Any name outside the nine child names throws.
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
    }

    /** Adds a child of the entity */
    public void modelAddChild(String name, IClassEntity child)
    {
      // Each case type-checks the child, then uses the public setter or adder, so the usual checks
      // and database writes apply.
      switch(name) 
      {
          case "nvBlockNeeds":
              if (!(child instanceof INvBlockNeeds))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockNeeds.class.getSimpleName());
              }
              
              // For single-valued children, adding replaces the current child.
              setNvBlockNeeds((INvBlockNeeds) child);
              return;
          case "nvBlockDataMapping":
              if (!(child instanceof INvBlockDataMapping))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataMapping.class.getSimpleName());
              }
              
              addNvBlockDataMapping((INvBlockDataMapping) child);
              return;
          case "instantiationDataDefProps":
              if (!(child instanceof IInstantiationDataDefProps))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInstantiationDataDefProps.class.getSimpleName());
              }
              
              addInstantiationDataDefProps((IInstantiationDataDefProps) child);
              return;
          case "romBlock":
              if (!(child instanceof IParameterDataPrototype))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
              }
              
              setRomBlock((IParameterDataPrototype) child);
              return;
          case "ramBlock":
              if (!(child instanceof IVariableDataPrototype))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
              }
              
              setRamBlock((IVariableDataPrototype) child);
              return;
          case "clientServerPort":
              if (!(child instanceof IRoleBasedPortAssignment))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPortAssignment.class.getSimpleName());
              }
              
              addClientServerPort((IRoleBasedPortAssignment) child);
              return;
          case "modeSwitchEventTriggeredActivity":
              if (!(child instanceof IModeSwitchEventTriggeredActivity))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchEventTriggeredActivity.class.getSimpleName());
              }
              
              addModeSwitchEventTriggeredActivity((IModeSwitchEventTriggeredActivity) child);
              return;
          case "writingStrategyRole":
              if (!(child instanceof IRoleBasedDataAssignment))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
              }
              
              setWritingStrategyRole((IRoleBasedDataAssignment) child);
              return;
          case "writingStrategy":
              if (!(child instanceof IRoleBasedDataAssignment))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
              }
              
              addWritingStrategy((IRoleBasedDataAssignment) child);
              return;
          default:
              break;
      }
      // Unknown names fall through the switch to this throw.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
      // Each case type-checks the child, then removes it through the public API.
      switch(name) 
      {
          case "nvBlockNeeds":
              if (!(child instanceof INvBlockNeeds))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockNeeds.class.getSimpleName());
              }
              
              // The child argument is only type-checked; whatever needs element is current is
              // cleared.
              setNvBlockNeeds(null);
              return;
          case "nvBlockDataMapping":
              if (!(child instanceof INvBlockDataMapping))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataMapping.class.getSimpleName());
              }
              
              removeNvBlockDataMapping((INvBlockDataMapping) child);
              return;
          case "instantiationDataDefProps":
              if (!(child instanceof IInstantiationDataDefProps))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInstantiationDataDefProps.class.getSimpleName());
              }
              
              removeInstantiationDataDefProps((IInstantiationDataDefProps) child);
              return;
          case "romBlock":
              if (!(child instanceof IParameterDataPrototype))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IParameterDataPrototype.class.getSimpleName());
              }
              
              // Clears the current ROM block whichever block was passed.
              setRomBlock(null);
              return;
          case "ramBlock":
              if (!(child instanceof IVariableDataPrototype))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
              }
              
              // Clears the current RAM block whichever block was passed.
              setRamBlock(null);
              return;
          case "clientServerPort":
              if (!(child instanceof IRoleBasedPortAssignment))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPortAssignment.class.getSimpleName());
              }
              
              removeClientServerPort((IRoleBasedPortAssignment) child);
              return;
          case "modeSwitchEventTriggeredActivity":
              if (!(child instanceof IModeSwitchEventTriggeredActivity))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchEventTriggeredActivity.class.getSimpleName());
              }
              
              removeModeSwitchEventTriggeredActivity((IModeSwitchEventTriggeredActivity) child);
              return;
          case "writingStrategyRole":
              if (!(child instanceof IRoleBasedDataAssignment))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
              }
              
              // Clears the current role whichever assignment was passed.
              setWritingStrategyRole(null);
              return;
          case "writingStrategy":
              if (!(child instanceof IRoleBasedDataAssignment))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedDataAssignment.class.getSimpleName());
              }
              
              removeWritingStrategy((IRoleBasedDataAssignment) child);
              return;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
      // Four children are single-valued: needs, ROM block, RAM block and writing-strategy role.
      switch(name) 
      {
          case "nvBlockNeeds":
              return true;
          case "nvBlockDataMapping":
              return false;
          case "instantiationDataDefProps":
              return false;
          case "romBlock":
              return true;
          case "ramBlock":
              return true;
          case "clientServerPort":
              return false;
          case "modeSwitchEventTriggeredActivity":
              return false;
          case "writingStrategyRole":
              return true;
          case "writingStrategy":
              return false;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
      // Only the mode-switch activities are reported as splitable.
      switch(name) 
      {
          case "nvBlockNeeds":
              return false;
          case "nvBlockDataMapping":
              return false;
          case "instantiationDataDefProps":
              return false;
          case "romBlock":
              return false;
          case "ramBlock":
              return false;
          case "clientServerPort":
              return false;
          case "modeSwitchEventTriggeredActivity":
              return true;
          case "writingStrategyRole":
              return false;
          case "writingStrategy":
              return false;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
      // No child relation is ordered; all answer false.
      switch(name) 
      {
          case "nvBlockNeeds":
              return false;
          case "nvBlockDataMapping":
              return false;
          case "instantiationDataDefProps":
              return false;
          case "romBlock":
              return false;
          case "ramBlock":
              return false;
          case "clientServerPort":
              return false;
          case "modeSwitchEventTriggeredActivity":
              return false;
          case "writingStrategyRole":
              return false;
          case "writingStrategy":
              return false;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /** Reference List Accessor */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
      // writingStrategyRole and writingStrategy share one type, so only the name tells them apart.
      switch(name) 
      {
          case "nvBlockNeeds":
              return INvBlockNeeds.class;
          case "nvBlockDataMapping":
              return INvBlockDataMapping.class;
          case "instantiationDataDefProps":
              return IInstantiationDataDefProps.class;
          case "romBlock":
              return IParameterDataPrototype.class;
          case "ramBlock":
              return IVariableDataPrototype.class;
          case "clientServerPort":
              return IRoleBasedPortAssignment.class;
          case "modeSwitchEventTriggeredActivity":
              return IModeSwitchEventTriggeredActivity.class;
          case "writingStrategyRole":
              return IRoleBasedDataAssignment.class;
          case "writingStrategy":
              return IRoleBasedDataAssignment.class;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first call and then shared by all instances, read-only.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[]{
                "constantValueMapping",
                "dataTypeMapping",
                "timingEvent",
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
      // References come in the order of modelGetReferenceNames.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      /* List type references */
      results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
      // Both set references are loaded and stale targets dropped by their getters.
      results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
      /* Single value references. */
      if (getTimingEvent() != null)
      {
          // Each getTimingEvent call also drops a stale event.
          results.add((IClassEntity) getTimingEvent());
      }
      return results;
    }

    /** Get references */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
      // Each known name returns its own list; an unknown one throws.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) 
      {
          case "constantValueMapping":
              results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
              return results;
          case "dataTypeMapping":
              results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
              return results;
          case "timingEvent":
              if (getTimingEvent() != null)
              {
                  results.add((IClassEntity) getTimingEvent());
              }
              return results;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
      // The two mapping references are splitable, the timing event is not.
      switch(name) 
      {
          case "constantValueMapping":
              return true;
          case "dataTypeMapping":
              return true;
          case "timingEvent":
              return false;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
      // All three references answer true.
      switch(name) 
      {
          case "constantValueMapping":
              return true;
          case "dataTypeMapping":
              return true;
          case "timingEvent":
              return true;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
      // No reference is ordered.
      switch(name) 
      {
          case "constantValueMapping":
              return false;
          case "dataTypeMapping":
              return false;
          case "timingEvent":
              return false;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
      // Each case type-checks the target and uses the public method, so cross-database checks
      // apply.
      switch(name) 
      {
          case "constantValueMapping":
              if (!(ref instanceof IConstantSpecificationMappingSet))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
              }
              
              addConstantValueMapping((IConstantSpecificationMappingSet) ref);
              return;
          case "dataTypeMapping":
              if (!(ref instanceof IDataTypeMappingSet))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
              }
              
              addDataTypeMapping((IDataTypeMappingSet) ref);
              return;
          case "timingEvent":
              if (!(ref instanceof ITimingEvent))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITimingEvent.class.getSimpleName());
              }
              
              // Adding a timing event replaces the current one.
              setTimingEvent((ITimingEvent) ref);
              return;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
      // Each case type-checks the target, then removes it through the public API.
      switch(name) 
      {
          case "constantValueMapping":
              if (!(ref instanceof IConstantSpecificationMappingSet))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
              }
              
              removeConstantValueMapping((IConstantSpecificationMappingSet) ref);
              return;
          case "dataTypeMapping":
              if (!(ref instanceof IDataTypeMappingSet))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
              }
              
              removeDataTypeMapping((IDataTypeMappingSet) ref);
              return;
          case "timingEvent":
              if (!(ref instanceof ITimingEvent))
              {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITimingEvent.class.getSimpleName());
              }
              
              // Clears the current timing event whichever event was passed.
              setTimingEvent(null);
              return;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
      // Only the timing event is single-valued.
      switch(name) 
      {
          case "constantValueMapping":
              return false;
          case "dataTypeMapping":
              return false;
          case "timingEvent":
              return true;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /** Attribute List Accessor */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
      // Returns the interface type for each reference name.
      switch(name) 
      {
          case "constantValueMapping":
              return IConstantSpecificationMappingSet.class;
          case "dataTypeMapping":
              return IDataTypeMappingSet.class;
          case "timingEvent":
              return ITimingEvent.class;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built on first call and then shared by all instances, read-only.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                "category",
                "uuid",
                "shortName",
                "supportDirtyFlag",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
      // An attribute that is not valid yields an empty list instead of a value.
      List<Object> results = new LinkedList<Object>();
      switch(name) 
      {
          case "category":
              // Validity of category, uuid and shortName is kept by the superclass.
              if (isCategoryValid())
              {
                  results.add(getCategory());
              }
              return results;
          case "uuid":
              if (isUuidValid())
              {
                  results.add(getUuid());
              }
              return results;
          case "shortName":
              if (isShortNameValid())
              {
                  results.add(getShortName());
              }
              return results;
          case "supportDirtyFlag":
              if (isSupportDirtyFlagValid())
              {
                  results.add(getSupportDirtyFlag());
              }
              return results;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public List<Object> modelGetAttributes()
    {
      // Values are listed in attribute-name order, skipping invalid ones, so positions do not
      // identify attributes when one is missing.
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
      if (isSupportDirtyFlagValid())
      {
          results.add(getSupportDirtyFlag());
      }
      return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
      // Values are cast to the attribute type; a value of another type throws ClassCastException.
      switch(name) 
      {
          case "category":
              setCategory((String) value);
              return;
          case "uuid":
              setUuid((String) value);
              return;
          case "shortName":
              setShortName((String) value);
              return;
          case "supportDirtyFlag":
              // The Boolean is unboxed, so a null value throws NullPointerException.
              setSupportDirtyFlag((Boolean) value);
              return;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
      // Removing marks the attribute invalid; the value argument is not used.
      switch(name) 
      {
          case "category":
              setCategoryInvalid();
              return;
          case "uuid":
              setUuidInvalid();
              return;
          case "shortName":
              setShortNameInvalid();
              return;
          case "supportDirtyFlag":
              setSupportDirtyFlagInvalid();
              return;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
      // All four attributes are single-valued.
      switch(name) 
      {
          case "category":
              return true;
          case "uuid":
              return true;
          case "shortName":
              return true;
          case "supportDirtyFlag":
              return true;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name)
    {
      switch(name) 
      {
          case "category":
              return String.class;
          case "uuid":
              return String.class;
          case "shortName":
              return String.class;
          case "supportDirtyFlag":
              // The primitive boolean type is reported, matching the field.
              return boolean.class;
          default:
              break;
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity; the superclass part is verified first.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyNvBlockDescriptor(this, status);
            // With recursive set, every child is verified too, in child-name order; references and
            // the parent are not.
            if (recursive)
            {
                if (getNvBlockNeeds() != null)
                {
                    getNvBlockNeeds().verify(verifier, true, status);
                }
                for (INvBlockDataMapping child: getNvBlockDataMappings_())
                {
                    child.verify(verifier, true, status);
                }
                for (IInstantiationDataDefProps child: getInstantiationDataDefPropss_())
                {
                    child.verify(verifier, true, status);
                }
                if (getRomBlock() != null)
                {
                    getRomBlock().verify(verifier, true, status);
                }
                if (getRamBlock() != null)
                {
                    getRamBlock().verify(verifier, true, status);
                }
                for (IRoleBasedPortAssignment child: getClientServerPorts_())
                {
                    child.verify(verifier, true, status);
                }
                for (IModeSwitchEventTriggeredActivity child: getModeSwitchEventTriggeredActivitys_())
                {
                    child.verify(verifier, true, status);
                }
                if (getWritingStrategyRole() != null)
                {
                    getWritingStrategyRole().verify(verifier, true, status);
                }
                for (IRoleBasedDataAssignment child: getWritingStrategys_())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // A null verifier is reported on status, if one is given.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor"));
            }
        }
        else
        {
            // Any other verifier is reported as incompatible, naming both classes.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looks up custom attribute definitions by the factory's model type and this entity name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockDescriptor");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockDescriptor", attributeName);
    }

    /**
     * Setting ShortName also renames this descriptor in its parent
     * component type, if there is one
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Acts only when the name changes: identical references or equal strings skip the whole
        // method, and null is compared safely.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
        {
            // During dbLoad the name is set directly, without notifying the parent.
            if (m_dbLoop)
            {
                super.setShortName(shortName);
            }
            else
            {
                // Reading the parent may load the component-type relation.
                IEntity parent = getNvBlockSwComponentType();
                if (parent != null)
                {
                    // Only the known component-type implementation can rename its children.
                    if (!(parent instanceof NvBlockSwComponentType))
                    {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + NvBlockSwComponentType.class.getSimpleName());
                    }
                    
                    // Locks the parent so the rename there and the name change here happen
                    // together.
                    synchronized (parent)
                    {
                        ((NvBlockSwComponentType) parent).renameNvBlockDescriptor(this, shortName);
                        // The parent is told first, then the name is stored.
                        super.setShortName(shortName);
                    }
                }
                else super.setShortName(shortName);
            }
        }
    }
}
