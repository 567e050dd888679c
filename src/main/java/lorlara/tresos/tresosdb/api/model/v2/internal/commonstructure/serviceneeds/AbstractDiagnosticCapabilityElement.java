/*
 * Gives diagnostic capability elements their persistence on the CMN2_ServiceNeeds table hierarchy.
 * The static loaders run a query and map each row's discriminator to a concrete class through the
 * factory. Each row then yields either the entity already in the persistent entity cache or a new
 * one built by reflection and registered there, after which the loaders may load its parent
 * references. The audiences list is loaded lazily from its own attribute table; the two nullable
 * primitive attributes live in fields, and mutators call dbSave after changing state. Deletion
 * unsets parent references first, then removes attribute rows and the base row in a transaction,
 * and finally detaches the entity from its database.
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticCapabilityElement extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticCapabilityElement, IConstants, IModelElementNames {

	//----------------------------//
	//---                      ---//
	//--- (Persistence Layer)  ---//
	//---                      ---//
	//----------------------------//

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when already attached to the same database, so the superclass attach logic
		// does not run again.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the hierarchy. Null attributes means each entity is built from just its
	 * ID and type, with the two-argument constructor.
	 */
	public static LinkedHashSet<IDiagnosticCapabilityElement> dbClassLoadAbstractDiagnosticCapabilityElement(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Get SELECT ID FROM [TABLEHIERARCHY:CMN2_ServiceNeeds] statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are kept in the accessor under a name, so this select is only
		// created on the first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticCapabilityElement_selectIds");
		if(selectIds == null) {
			// The select covers only ID and the type discriminator column, the two columns the row
			// factory reads.
			selectIds = accessor.createPreparedStatement("AbstractDiagnosticCapabilityElement_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadAbstractDiagnosticCapabilityElement(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the bulk loader, this calls createPreparedStatement on every call without looking for
	 * a cached statement, and then binds the ID.
	 */
	public static IDiagnosticCapabilityElement dbClassLoadAbstractDiagnosticCapabilityElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// Get SELECT * FROM [TABLEHIERARCHY:CMN2_ServiceNeeds] WHERE [ID] = [id].
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDiagnosticCapabilityElement_selectClassById",
			accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null;}
		LinkedHashSet<IDiagnosticCapabilityElement> loadedClasses = dbClassLoadAbstractDiagnosticCapabilityElement(tresosDB, selectClassById, null, recurse);
		// Yields null when no row matches or the row's type is not a diagnostic capability
		// element; with several results only the first is taken.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticCapabilityElement> dbClassLoadAbstractDiagnosticCapabilityElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractDiagnosticCapabilityElement(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Errors are queued on tresosDB instead of thrown, and whatever was gathered before the error
	 * is returned. The LinkedHashSet keeps row order and holds each entity once, even if several
	 * rows resolve to the same cached instance.
	 */
	public static LinkedHashSet<IDiagnosticCapabilityElement> dbClassLoadAbstractDiagnosticCapabilityElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCapabilityElement>> referingIds) {
		LinkedHashSet<IDiagnosticCapabilityElement> classes = new LinkedHashSet<IDiagnosticCapabilityElement>();
		try {	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row walk run under the accessor lock, so the shared accessor's
			// result set is not used by another thread at the same time.
			synchronized(accessor) {
				ResultSet result = null;
				try {result = accessor.executeQuery(statement);} catch (TresosDBException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
				if(result == null) return classes;
				// Column metadata is only read when referring IDs are wanted. The last column is
				// then taken as the referring ID: with 5 columns, getLong(5) is paired with the
				// entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticCapabilityElement o = dbClassLoadCreateClassAbstractDiagnosticCapabilityElement(tresosDB, result, attributes);
					// A null means the discriminator matched no class or a class outside this
					// type, so the row is skipped.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long, IDiagnosticCapabilityElement>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced parents are loaded only after the result set is closed and the lock
			// released, so their own queries start with this query finished.
			if(recurse) {
				for(IDiagnosticCapabilityElement o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;	
		} catch (SQLException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
	}

	// IIdentifiable
	public static LinkedHashMap<String, IDiagnosticCapabilityElement> dbClassLoadIdentifiableAbstractDiagnosticCapabilityElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractDiagnosticCapabilityElement(tresosDB, statement, attributes, recurse, null);
	}

	// IIdentifiable
	public static LinkedHashMap<String, IDiagnosticCapabilityElement> dbClassLoadIdentifiableAbstractDiagnosticCapabilityElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCapabilityElement>> referingIds) {
		LinkedHashMap<String, IDiagnosticCapabilityElement> classes = new LinkedHashMap<String, IDiagnosticCapabilityElement>();
		try {	
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {result = accessor.executeQuery(statement);} catch (TresosDBException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
				if(result == null) return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticCapabilityElement o = dbClassLoadCreateClassAbstractDiagnosticCapabilityElement(tresosDB, result, attributes);
					if(o == null) continue;
					classes.put(o.getShortName(), o);
					if(referingIds != null) referingIds.add(new Pair<Long, IDiagnosticCapabilityElement>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if(recurse) {
				for(IDiagnosticCapabilityElement o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;	
		} catch (SQLException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
	}

	/**
	 * Column 1 holds the ID and column 2 the discriminator. The cache lookup is keyed by
	 * AbstractServiceNeeds.class, so a row already loaded under any subtype returns the same
	 * instance instead of a second object.
	 */
	private static IDiagnosticCapabilityElement dbClassLoadCreateClassAbstractDiagnosticCapabilityElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {	
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !(IDiagnosticCapabilityElement.class.isAssignableFrom(type))) return null;
			IDiagnosticCapabilityElement o = (IDiagnosticCapabilityElement) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if(o != null) return o;
			try {
				// Without attributes the (TresosDB, long) constructor is used. Otherwise the
				// (TresosDB, long, ResultSet, List) constructor gets the current row and the
				// attribute list.
				if(attributes == null) {
					Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
					o = (IDiagnosticCapabilityElement) c.newInstance(new Object[] {tresosDB, id});
				} else {
					Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
					o = (IDiagnosticCapabilityElement) c.newInstance(new Object[] {tresosDB, id, result, attributes});
				}
				// Registering the new entity makes later loads of the same ID hit the cache in the
				// lookup above.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				return o;
			} catch (Exception e) {
				// Reflection failures, such as a missing constructor or one that throws, surface
				// as an unchecked exception rather than a queued error.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}
		} catch (SQLException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null;}
	}

	/**
	 * Loads the three parent-candidate references, each with recursion off, so their own
	 * references are not followed.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Load the referenced parent candidates.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);



	}

	/**
	 * A null field means the list is not loaded yet, so later calls return at once. An entity that
	 * is not persistent has no rows, so it gets an empty list without a query.
	 */
	private void dbLoadAudiences() throws TresosDBException {
		synchronized(this) {
			if(m_audiences != null) return;
			if(!dbIsPersistent()) {
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		// The database read happens under the accessor lock, after the lock on this entity is
		// released.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			PreparedStatement selectMultiAttributeAudience = accessor.getPreparedStatement("AbstractDiagnosticCapabilityElement_selectMultiAttributeAudience");
			try {
				if(selectMultiAttributeAudience == null) {
					// Get SELECT audience FROM ATR2_DiagnosticCapabilityElement_Audience WHERE DiagnosticCapabilityElement_ID=[id] ORDER BY ROWID
					selectMultiAttributeAudience = accessor.createPreparedStatement("AbstractDiagnosticCapabilityElement_selectMultiAttributeAudience",
						accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" }));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if(result != null) {
					while(result.next()) {
						// The audience name is read from column 2 and turned into the enum with
						// valueOf.
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				// The list is installed only after every row has been read, so a failing query
				// leaves the field as it was.
				setAudiences_(v);
				if(result != null) result.close();
			} catch (SQLException e) {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));}
		}
	}

	/**
	 * References are unset first because unsetting the parent may itself delete this entity, which
	 * the second persistence check catches.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;
		// Delete and clean references and aggregations.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Delete custom attributes.
			dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; a caller's open
		// transaction is left for the caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			// Delete MultiAttributes: audiences
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("AbstractDiagnosticCapabilityElement_removeMultiAttributeAudience");
			try {
				if(removeMultiAttributeAudience == null) {
					// Get DELETE FROM ATR2_DiagnosticCapabilityElement_Audience WHERE DiagnosticCapabilityElement_ID = ?.
					removeMultiAttributeAudience = accessor.createPreparedStatement("AbstractDiagnosticCapabilityElement_removeMultiAttributeAudience",
						accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				removeMultiAttributeAudience.setLong(1, m_dbId);
				// Audience rows are removed before the base row. A failure is only queued, so the
				// base row delete is still tried.
				accessor.executeUpdate(removeMultiAttributeAudience);
			}
			catch (TresosDBException e) {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
			// Delete single attributes.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticCapabilityElement_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					// Get DELETE FROM CMN2_ServiceNeeds WHERE ID = ?.
					removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticCapabilityElement_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
			// Commit is reached only if no SQLException escaped; TresosDBExceptions from either
			// delete were already queued and do not stop it.
			if(!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
		finally {
			// If the local transaction is still open here, the commit was not reached or failed,
			// so it is rolled back.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Cache removal and detaching run even after queued errors, so the object afterward
		// reports itself as not persistent (ID -1).
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null; m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The shared factory singleton is returned, not a per-database factory.
		return TresosDBFactory.getInstance();
	}

	//-----------------------------//
	//---                       ---//
	//--- (Business Accessors)  ---//
	//---                       ---//
	//-----------------------------//

	// attribute: audiences (LIST)
	protected List<DiagnosticAudienceEnum> m_audiences = null;

	/**
	 * Replaces the list without calling dbSave; callers such as the lazy loader use it to install
	 * state.
	 */
	protected void setAudiences_(List<DiagnosticAudienceEnum> audiences) {
		m_audiences = audiences;
	}

	/**
	 * Returns the live mutable list after loading, unlike the public getter.
	 */
	protected List<DiagnosticAudienceEnum> getAudiences_() {
		dbLoadAudiences(); return m_audiences;
	}

	@Override
	public synchronized List<? extends DiagnosticAudienceEnum> getAudiences() {
		dbLoadAudiences();
		// Callers get a read-only view, so changes must go through addAudience and removeAudience,
		// which persist.
		return Collections.unmodifiableList(m_audiences);
	}

	@Override
	public synchronized void addAudience(DiagnosticAudienceEnum audience) throws TresosDBException {
		Assert.assertNotNull("audience", audience);
		dbLoadAudiences();
		try {
			// A ClassCastException from the list is reported as an invalid-type TresosDBException.
			m_audiences.add(audience);
		} catch (ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		// Duplicates are accepted: adding A twice gives [A, A] and two saves.
		dbSave();
	}

	@Override
	public synchronized void removeAudience(DiagnosticAudienceEnum audience) throws TresosDBException {
		Assert.assertNotNull("audience", audience);
		dbLoadAudiences();
		// Only the first equal entry is removed, and dbSave runs only if something changed: [A, A]
		// minus A gives [A]; removing an absent value does nothing.
		if(m_audiences.contains(audience)) {
			m_audiences.remove(audience);
			dbSave();
		}
	}

	/**
	 * Resetting to null makes the next access reload the audiences from the database.
	 */
	protected void flushAudience() {
		m_audiences = null;
	}

	@Override
	public synchronized boolean isAudienceOptional() {
		return true;
	}

	// attribute: diagRequirement (PRIMITIVE)
	protected String m_diagRequirement;

	@Override
	public synchronized void setDiagRequirement(String diagRequirement) throws TresosDBException {
		// Passing null here has the same effect as setDiagRequirementInvalid.
		m_diagRequirement = diagRequirement;
		dbSave();
	}

	@Override
	public synchronized String getDiagRequirement() {
		return m_diagRequirement;
	}

	@Override
	public synchronized String getValidDiagRequirement() throws TresosDBException {
		// Throws when the requirement is unset (null) instead of returning null.
		if(!isDiagRequirementValid()) throw newInvalidQueryException("DiagRequirement");
		return getDiagRequirement();
	}

	@Override
	public synchronized boolean isDiagRequirementValid() {
		// Null is the only invalid state; an empty string counts as valid.
		return m_diagRequirement != null;
	}

	@Override
	public synchronized boolean isDiagRequirementOptional() {
		return true;
	}

	@Override
	public synchronized void setDiagRequirementInvalid() throws TresosDBException {
		m_diagRequirement = null;
		dbSave();
	}

	// attribute: securityAccessLevel (PRIMITIVE)
	protected Long m_securityAccessLevel;

	@Override
	public synchronized void setSecurityAccessLevel(Long securityAccessLevel) throws TresosDBException {
		// Passing null here has the same effect as setSecurityAccessLevelInvalid.
		m_securityAccessLevel = securityAccessLevel;
		dbSave();
	}

	@Override
	public synchronized Long getSecurityAccessLevel() {
		return m_securityAccessLevel;
	}

	@Override
	public synchronized Long getValidSecurityAccessLevel() throws TresosDBException {
		// Throws when the level is unset (null) instead of returning null.
		if(!isSecurityAccessLevelValid()) throw newInvalidQueryException("SecurityAccessLevel");
		return getSecurityAccessLevel();
	}

	@Override
	public synchronized boolean isSecurityAccessLevelValid() {
		return m_securityAccessLevel != null;
	}

	@Override
	public synchronized boolean isSecurityAccessLevelOptional() {
		return true;
	}

	@Override
	public synchronized void setSecurityAccessLevelInvalid() throws TresosDBException {
		m_securityAccessLevel = null;
		dbSave();
	}

	//--------------------------//
	//---                    ---//
	//--- (Procedural API )  ---//
	//---                    ---//
	//--------------------------// 
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a new fixed-size list of nine parent types on each call.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The first set of swcServiceDependency, bswModuleDependency, bswServiceDependency is the parent.
		IClassEntity parent = (IClassEntity) getSwcServiceDependency(); if(parent != null) return parent;
		// The parent is chosen in a fixed order: swc service dependency, then BSW module
		// dependency, then BSW service dependency; null when none is set.
		parent = (IClassEntity) getBswModuleDependency(); if(parent != null) return parent;
		parent = (IClassEntity) getBswServiceDependency(); if(parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Computed each time from the three parent references, so it follows changes to them at
		// once.
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the superclass checks, then this type's checks. A null verifier
		// adds MISSING_VERIFIER and any other verifier adds INCOMPATIBLE_VERIFIER, each only when
		// a status object is given.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticCapabilityElement(this, status);
		} else if(verifier == null) {
			if(status != null) status.addStatus ( TresosDBAPIOperationStatus.MISSING_VERIFIER ( "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDiagnosticCapabilityElement" ) );
		} else {
			if(status != null) status.addStatus ( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER ( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.AbstractDiagnosticCapabilityElement" ) );
		}
	}
}
