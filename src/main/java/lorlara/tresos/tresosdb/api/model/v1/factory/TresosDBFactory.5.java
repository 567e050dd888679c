package lorlara.tresos.tresosdb.api.model.v1.factory;

import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.EmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.IndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.CanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.LinTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ILinTpChannel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Default implementation of {@code ITresosDBFactory}.
 *
 * @see ITresosDBFactory
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

	/**
	 * Each factory method returns a new, unshared instance. The short name, where present, is
	 * handed to the constructor unchanged.
	 */
	public INPdu createNPdu(String shortName) {
		return new NPdu(shortName);
	}

	public ISystemSignal createSystemSignal(String shortName) {
		return new SystemSignal(shortName);
	}

	public ISystemSignalGroup createSystemSignalGroup(String shortName) {
		return new SystemSignalGroup(shortName);
	}

	public IAbsoluteTolerance createAbsoluteTolerance() {
		return new AbsoluteTolerance();
	}

	public ICyclicTiming createCyclicTiming() {
		return new CyclicTiming();
	}

	public ITimeRangeType createTimeRangeType() {
		return new TimeRangeType();
	}

	public IEventControlledTiming createEventControlledTiming() {
		return new EventControlledTiming();
	}

	public IRelativeTolerance createRelativeTolerance() {
		return new RelativeTolerance();
	}

	public ITransmissionModeCondition createTransmissionModeCondition() {
		return new TransmissionModeCondition();
	}

	public ITransmissionModeDeclaration createTransmissionModeDeclaration() {
		return new TransmissionModeDeclaration();
	}

	public ITransmissionModeFalseTiming createTransmissionModeFalseTiming() {
		return new TransmissionModeFalseTiming();
	}

	public IRequestControlledTiming createRequestControlledTiming() {
		return new RequestControlledTiming();
	}

	public ICommunicationCluster createCommunicationCluster(String shortName) {
		return new CommunicationCluster(shortName);
	}

	public IPhysicalChannel createPhysicalChannel(String shortName) {
		return new PhysicalChannel(shortName);
	}

	public ICommunicationConnector createCommunicationConnector(String shortName) {
		return new CommunicationConnector(shortName);
	}

	public ICommunicationController createCommunicationController(String shortName) {
		return new CommunicationController(shortName);
	}

	public IEcuInstance createEcuInstance(String shortName) {
		return new EcuInstance(shortName);
	}

	public ICanTpConnectionChannel createCanTpConnectionChannel() {
		return new CanTpConnectionChannel();
	}

	public IFlexRayTpChannel createFlexRayTpChannel() {
		return new FlexRayTpChannel();
	}

	public IFlexRayTpConnection createFlexRayTpConnection() {
		return new FlexRayTpConnection();
	}

	public ILinTpChannel createLinTpChannel() {
		return new LinTpChannel();
	}

	public IApplicationErrorMapping createApplicationErrorMapping() {
		return new ApplicationErrorMapping();
	}

	public IClientIdMapping createClientIdMapping() {
		return new ClientIdMapping();
	}

	public IClientServerArrayElementMapping createClientServerArrayElementMapping() {
		return new ClientServerArrayElementMapping();
	}

	public IIndexedArrayElement createIndexedArrayElement() {
		return new IndexedArrayElement();
	}

	public IClientServerArrayTypeMapping createClientServerArrayTypeMapping() {
		return new ClientServerArrayTypeMapping();
	}

	public IClientServerPrimitiveTypeMapping createClientServerPrimitiveTypeMapping() {
		return new ClientServerPrimitiveTypeMapping();
	}

	public IClientServerRecordElementMapping createClientServerRecordElementMapping() {
		return new ClientServerRecordElementMapping();
	}

	public IClientServerRecordTypeMapping createClientServerRecordTypeMapping() {
		return new ClientServerRecordTypeMapping();
	}

	public IClientServerToSignalGroupMapping createClientServerToSignalGroupMapping() {
		return new ClientServerToSignalGroupMapping();
	}

	public IEmptySignalMapping createEmptySignalMapping() {
		return new EmptySignalMapping();
	}

	public ISequenceCounterMapping createSequenceCounterMapping() {
		return new SequenceCounterMapping();
	}

	public ISenderRecArrayElementMapping createSenderRecArrayElementMapping() {
		return new SenderRecArrayElementMapping();
	}

	public ISenderRecArrayTypeMapping createSenderRecArrayTypeMapping() {
		return new SenderRecArrayTypeMapping();
	}

	public ISenderReceiverToSignalGroupMapping createSenderReceiverToSignalGroupMapping() {
		return new SenderReceiverToSignalGroupMapping();
	}

	public ISenderReceiverToSignalMapping createSenderReceiverToSignalMapping() {
		return new SenderReceiverToSignalMapping();
	}

	public ISenderRecRecordElementMapping createSenderRecRecordElementMapping() {
		return new SenderRecRecordElementMapping();
	}

	public ISenderRecRecordTypeMapping createSenderRecRecordTypeMapping() {
		return new SenderRecRecordTypeMapping();
	}

	public IEndToEndProtectionISignalIPdu createEndToEndProtectionISignalIPdu() {
		return new EndToEndProtectionISignalIPdu();
	}

	/**
	 * Pairs an API interface with its internal implementation under a logical name. Both classes
	 * are resolved lazily by reflection on first access and cached afterwards.
	 */
	private static class ClassMapping {
		private final String m_apiInterfaceInPackage;
		private final String m_internalClassInPackage;
		private final String m_name;
		private Class<? extends IEntity> m_apiInterface;
		private Class<? extends IEntity> m_internalClass;

		private ClassMapping(String apiInterfaceInPackage,
				String internalClassInPackage, String name) {
			super();
			// Both package arguments are suffixes appended directly to
			// "lorlara.tresos.tresosdb.api.model.v1", so they have to begin with a dot to form a
			// valid class name.
			m_apiInterfaceInPackage = apiInterfaceInPackage;
			m_internalClassInPackage = internalClassInPackage;
			m_name = name;
		}

		Class<? extends IEntity> getAPIInterface() {
			if (m_apiInterface == null) {
				try {
					m_apiInterface = (Class<? extends IEntity>) Class.forName("lorlara.tresos.tresosdb.api.model.v1"
					                        + m_apiInterfaceInPackage);
				} catch (ClassNotFoundException ex) {
					// A failed lookup is not cached, so every later call retries Class.forName and
					// throws again with code 2.
					throw new TresosDBException(2, ex);
				}
			}
			return m_apiInterface;
		}

		Class<? extends IEntity> getInternalClazz() {
			if (m_internalClass == null) {
				try {
					m_internalClass = (Class<? extends IEntity>) Class.forName("lorlara.tresos.tresosdb.api.model.v1"
					                     + m_internalClassInPackage);
				} catch (ClassNotFoundException ex) {
					throw new TresosDBException(2, ex);
				}
			}
			return m_internalClass;
		}

		public String getName() {
			return m_name;
		}
	}

	/**
	 * Three indexes over the same ClassMapping objects: by API interface name, by logical name,
	 * and by internal class name. The capacity argument only presizes the hash tables.
	 */
	private static Map<String, ClassMapping> INTERFACE_TO_MAPPING = new HashMap<String, ClassMapping>(
	  287);
	private static Map<String, ClassMapping> NAME_TO_MAPPING = new HashMap<String, ClassMapping>(
	  287);
	private static Map<String, ClassMapping> CLASS_TO_MAPPING = new HashMap<String, ClassMapping>(
	  287);

	/**
	 * Registers one mapping under all three keys. Registering a name or class a second time
	 * replaces the earlier mapping in that index, while the other indexes can still hold the old
	 * one.
	 */
	static void addMapping(String apiInterfaceInPackage,
	                       String internalClassInPackage, String name) {
		ClassMapping mapping = new ClassMapping(apiInterfaceInPackage,
		  internalClassInPackage,
		  name);
		NAME_TO_MAPPING.put(mapping.getName(), mapping);
		// The key is the fully qualified name, the same string getAPIInterface passes to
		// Class.forName.
		INTERFACE_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v1" + apiInterfaceInPackage,
		  mapping);
		CLASS_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v1" + internalClassInPackage, mapping);
	}

// merging handling ---

	@Override
	public IEntity.MergeConfig isMerged(Class<? extends IEntity> classType) {
		// The merge table is built on first use, so the first call may throw TresosDBException 9
		// if a properties file or a configured class cannot be loaded.
		if (classType == null) {
			return null;
		}
		if (m_properties == null) {
			initProperties();
		}
		Object mergeValue = m_properties.get(classType.getName());
		if (mergeValue == null) {
			return null;
		}
		String mergeText = mergeValue.toString();
		// remove information about bundle: e.g. "MERGE|<bundle name>"
		int index = mergeText.indexOf('|');
		// The value is cut only when '|' appears after the first character. For example,
		// "MERGE|a.b" becomes "MERGE", while "|a.b" stays as is and so matches neither constant.
		if (index > 0) {
			mergeText = mergeText.substring(0, index);
		}
		if (IEntity.MergeConfig.MERGE.toString().equals(mergeText)) {
			return IEntity.MergeConfig.MERGE;
		}
		if (IEntity.MergeConfig.FORCE_MERGE.toString().equals(mergeText)) {
			return IEntity.MergeConfig.FORCE_MERGE;
		}

		// Unknown merge texts and unlisted types both answer null, which is the same as "not
		// merged".
		return null;
	}

	private Properties m_properties;

	/**
	 * The next isMerged or addMergeEntities call reloads from the files, which discards entries
	 * added through addMergeEntities.
	 */
	public void clearProperties() {
		m_properties = null;
	}

	/**
	 * Loads the file-based table first, so a runtime entry is added on top of the defaults and
	 * replaces any file entry for the same type. Unlike file entries, these keys are not checked
	 * to be interfaces, and a null config throws a NullPointerException.
	 */
	public void addMergeEntities(Class<? extends IEntity> classType, IEntity.MergeConfig config) {
		if (classType == null) {
			return;
		}
		if (m_properties == null) {
			initProperties();
		}
		m_properties.put(classType.getName(), config.toString());
	}

	/**
	 * Builds the merge table in a fixed order: the bundled merge.properties first, then
	 * SystemMerge.properties from the configuration area, whose entries replace bundled entries
	 * with the same key. Every key is then checked, and the first bad key fails the whole load.
	 */
	private void initProperties() {
		m_properties = new Properties();
		InputStream mergeInStream = getClass()
			.getClassLoader()
			.getResourceAsStream(
			  "lorlara/tresos/tresosdb/api/model/util/v1/internal/resources/merge.properties");
		try {
			// If the bundled resource is missing, the stream is null and Properties.load throws a
			// NullPointerException, which is reported here as TresosDBException 9.
			m_properties.load(mergeInStream);
		} catch (Exception ex) {
			throw new TresosDBException(9,
			  "Cannot load merge properties file" + ex.getLocalizedMessage(), ex);
		} finally {
			Files.close(mergeInStream);
		}

		// This must run after the bundled load so that custom entries override the defaults rather
		// than being overwritten by them.
		loadCustomMergeProperties();

		for (Object className : m_properties.keySet()) {

			ClassLoader loader = getClass().getClassLoader();
			String classNameStr = className.toString();
			try {
				String bundleName = m_properties.getProperty(className.toString())
				                                .toString();
				// check if it's a name for a specific bundle, e.g.
				// "MERGE|<bundle name>"
				int index = bundleName.indexOf('|');
				// A value of the form "MERGE|<bundle name>" means the class has to be resolved
				// through that bundle's class loader. Values without a bundle part use this
				// factory's loader.
				if (index > 0) {
					bundleName = bundleName.substring(index + 1);
					// Platform.getBundle returns null for a bundle that is not installed. The
					// resulting NullPointerException is caught below and reported as an unloadable
					// merge class.
					Bundle bundle = Platform.getBundle(bundleName);
					loader = bundle.loadClass(classNameStr).getClassLoader();
				}
				// Passing false loads the class without running its static initializers; it is
				// only needed to check its kind.
				Class<?> targetClass = Class.forName(classNameStr.toString(), false,
				    loader);
				// Merge keys must name interfaces. isMerged is looked up by Class.getName, so a
				// key naming an implementation class is rejected here.
				if (!targetClass.isInterface()) {
					throw new Exception("class must be an interface");
				}
			} catch (Throwable ex) {
				// Throwable is caught so that linkage errors from bundle class loading also
				// surface as TresosDBException 9 with the offending key.
				throw new TresosDBException(9,
				  "Cannot load configured merge-class "
				  + classNameStr.toString() + ": "
				  + ex.getLocalizedMessage(), ex);
			}
		}
	}

	private void loadCustomMergeProperties() {
		// SystemMerge.properties is looked up in the Eclipse configuration location. If it is
		// absent or is a directory, the custom step is skipped without error.
		String configurationDir = Platform.getConfigurationLocation()
		                                  .getURL()
		                                  .getFile();
		File mergePropertiesFile = new File(configurationDir,
		  "SystemMerge.properties");
		if (mergePropertiesFile.isFile()) {
			// A file that exists but cannot be read is an error rather than being silently
			// ignored.
			if (!mergePropertiesFile.canRead()) {
				throw new TresosDBException(9,
				  "Cannot load custom merge properties file: \""
				  + mergePropertiesFile.getAbsolutePath()
				  + "\" exists but is not readable");
			}

			InputStream mergeInStream = null;
			try {
				mergeInStream = new FileInputStream(mergePropertiesFile);
				// Properties.load adds into the table already filled from the bundled file, so
				// keys present in both take the custom value.
				m_properties.load(mergeInStream);
			} catch (FileNotFoundException ex) {
				throw new TresosDBException(9,
				  "Cannot load custom merge properties file: \""
				  + mergePropertiesFile.getAbsolutePath()
				  + "\" exists but could not be opened");
			} catch (Exception ex) {
				throw new TresosDBException(9,
				  "Cannot load merge properties file"
				  + ex.getLocalizedMessage(), ex);
			} finally {
				Files.close(mergeInStream);
			}
		}
	}

	@Override
	public Class<? extends IEntity> getRootEntityType() {
		// IAUTOSAR is the type at the root of every model built through this factory.
		return IAUTOSAR.class;
	}
}
